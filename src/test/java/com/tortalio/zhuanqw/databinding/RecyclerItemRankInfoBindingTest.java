/*
 * Checks that a rank row's binding rewrites its texts when a setter of the bound RankListBean
 * changes a field: after each change, executePendingBindings refreshes the row, whose third child
 * shows days and an amount with two decimals and whose tvId shows the account id.
 */
package com.tortalio.zhuanqw.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.tortalio.zhuanqw.bean.RankListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecyclerItemRankInfoBindingTest {

    @Test
    public void rowTextsFollowTheBeansSetters() {
        RecyclerItemRankInfoBinding row = RecyclerItemRankInfoBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        TextView earned = (TextView) row.rootView.getChildAt(2);
        RankListBean rank = new RankListBean();
        rank.setDay(21);
        // 7000.5 is shown with two decimals, as 7000.50.
        rank.setAmount(7000.5f);
        rank.setUid(1234);
        row.setRank(rank);
        row.executePendingBindings();
        assertEquals("21天共赚了7000.50", earned.getText().toString());
        assertEquals("账号ID:1234", row.tvId.getText().toString());

        // Only the bean's setters run after setRank, so the row learns of each change from the
        // bean itself.
        rank.setDay(30);
        row.executePendingBindings();
        assertEquals("30天共赚了7000.50", earned.getText().toString());
        // 26999.9f is shown as 26999.90, so the float's rounding error does not reach two
        // decimals.
        rank.setAmount(26999.9f);
        row.executePendingBindings();
        assertEquals("30天共赚了26999.90", earned.getText().toString());
        rank.setUid(5000);
        row.executePendingBindings();
        assertEquals("账号ID:5000", row.tvId.getText().toString());
    }
}
