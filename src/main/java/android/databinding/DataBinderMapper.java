/*
 * Maps layout resource ids to their binding classes, and numeric property ids back to their names,
 * for Android data binding. getLayoutId turns a view tag such as "layout/fragment_list_0" into a
 * layout id; getDataBinder turns that id plus the inflated root view into the matching binding by
 * calling its static bind method; convertBrIdToString turns a property id into its name through
 * InnerBrLookup. Both switches cover the same nine layouts, and InnerBrLookup follows the
 * numbering of the BR constants, so a layout or property added in one place must be added to its
 * matching table too.
 */
package android.databinding;

import android.view.View;

import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.databinding.ActivityIndexBinding;
import com.tortalio.zhuanqw.databinding.ActivityMainBinding;
import com.tortalio.zhuanqw.databinding.ActivityRankingListBinding;
import com.tortalio.zhuanqw.databinding.ActivityRecommedDetailsBinding;
import com.tortalio.zhuanqw.databinding.ActivityZhuanqianGonglueBinding;
import com.tortalio.zhuanqw.databinding.FragmentListBinding;
import com.tortalio.zhuanqw.databinding.FragmentMoreBinding;
import com.tortalio.zhuanqw.databinding.RecycleRecommendItemBinding;
import com.tortalio.zhuanqw.databinding.RecyclerItemRankInfoBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;
    public DataBinderMapper() {}
    /**
     * Each case hands the view and the optional component to that binding class's static
     * bind(view, component), so the view must be the root inflated from the same layout; for
     * example R.layout.fragment_more yields a FragmentMoreBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case  R.layout.activity_index: {
                return ActivityIndexBinding.bind(view, bindingComponent);
            }
            case  R.layout.activity_main: {
                return ActivityMainBinding.bind(view, bindingComponent);
            }
            case  R.layout.activity_ranking_list: {
                return ActivityRankingListBinding.bind(view, bindingComponent);
            }
            case  R.layout.activity_recommed_details: {
                return ActivityRecommedDetailsBinding.bind(view, bindingComponent);
            }
            case  R.layout.activity_zhuanqian_gonglue: {
                return ActivityZhuanqianGonglueBinding.bind(view, bindingComponent);
            }
            case  R.layout.fragment_list: {
                return FragmentListBinding.bind(view, bindingComponent);
            }
            case  R.layout.fragment_more: {
                return FragmentMoreBinding.bind(view, bindingComponent);
            }
            case  R.layout.recycle_recommend_item: {
                return RecycleRecommendItemBinding.bind(view, bindingComponent);
            }
            case  R.layout.recycler_item_rank_info: {
                return RecyclerItemRankInfoBinding.bind(view, bindingComponent);
            }
        }
        // Any layout id not listed, including the 0 that getLayoutId returns for an unknown tag,
        // falls through to null.
        return null;
    }
    /**
     * Overload for layouts with several root views; it returns null for every layout id, so none
     * of the layouts above is bound from an array of roots.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        // Switching on the tag's hash picks at most one case in a single step; the equals check
        // inside each case rejects any other string that shares that hash, and such a string
        // breaks out and ends at return 0.
        final int code = tag.hashCode();
        switch(code) {
            case -1006825287: {
                if(tag.equals("layout/fragment_list_0")) {
                    return R.layout.fragment_list;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case 2040954683: {
                if(tag.equals("layout/activity_zhuanqian_gonglue_0")) {
                    return R.layout.activity_zhuanqian_gonglue;
                }
                break;
            }
            case 1681497309: {
                if(tag.equals("layout/activity_recommed_details_0")) {
                    return R.layout.activity_recommed_details;
                }
                break;
            }
            case -106551229: {
                if(tag.equals("layout/activity_ranking_list_0")) {
                    return R.layout.activity_ranking_list;
                }
                break;
            }
            case 1363714840: {
                if(tag.equals("layout/activity_index_0")) {
                    return R.layout.activity_index;
                }
                break;
            }
            case -94100904: {
                if(tag.equals("layout/recycle_recommend_item_0")) {
                    return R.layout.recycle_recommend_item;
                }
                break;
            }
            case -972699216: {
                if(tag.equals("layout/fragment_more_0")) {
                    return R.layout.fragment_more;
                }
                break;
            }
            case -643424639: {
                if(tag.equals("layout/recycler_item_rank_info_0")) {
                    return R.layout.recycler_item_rank_info;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int id) {
        // Valid ids run from 0 to sKeys.length - 1, and anything outside returns null instead of
        // throwing: 25 gives "presenter", while 39 and -1 both give null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    private static class InnerBrLookup {
        /**
         * Position i holds the name of the BR constant whose value is i, from "_all" at 0 to
         * "viewCount" at 38, so this order must change only together with BR.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"accountId"
            ,"address"
            ,"amount"
            ,"bigImg"
            ,"canBid"
            ,"certified"
            ,"charges"
            ,"collected"
            ,"commonStatus"
            ,"contact"
            ,"content"
            ,"created"
            ,"data"
            ,"day"
            ,"deadline"
            ,"deadline2"
            ,"details"
            ,"distance"
            ,"employeeCount"
            ,"finishTime"
            ,"gender"
            ,"item"
            ,"nickName"
            ,"position"
            ,"presenter"
            ,"rank"
            ,"received"
            ,"replyCount"
            ,"sharetext"
            ,"smallImg"
            ,"status"
            ,"tag"
            ,"taskId"
            ,"telephone"
            ,"title"
            ,"uid"
            ,"userId"
            ,"viewCount"};
    }
}
