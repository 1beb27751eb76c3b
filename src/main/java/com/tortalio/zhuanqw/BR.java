/*
 * Numeric ids for the bindable property names used in the layouts' data bindings, numbered from 0
 * in alphabetical order of name. The values match the positions in DataBinderMapper's
 * InnerBrLookup table, which converts an id back to its name.
 */
package com.tortalio.zhuanqw;

public class BR {
  /**
   * Id 0 is _all, which data binding uses to mean that every property of an object has changed
   * rather than one field.
   */
  public static final int _all = 0;

  public static final int accountId = 1;

  public static final int address = 2;

  public static final int amount = 3;

  public static final int bigImg = 4;

  public static final int canBid = 5;

  public static final int certified = 6;

  public static final int charges = 7;

  public static final int collected = 8;

  public static final int commonStatus = 9;

  public static final int contact = 10;

  public static final int content = 11;

  public static final int created = 12;

  public static final int data = 13;

  public static final int day = 14;

  public static final int deadline = 15;

  public static final int deadline2 = 16;

  public static final int details = 17;

  public static final int distance = 18;

  public static final int employeeCount = 19;

  public static final int finishTime = 20;

  public static final int gender = 21;

  public static final int item = 22;

  public static final int nickName = 23;

  public static final int position = 24;

  public static final int presenter = 25;

  public static final int rank = 26;

  public static final int received = 27;

  public static final int replyCount = 28;

  public static final int sharetext = 29;

  public static final int smallImg = 30;

  public static final int status = 31;

  public static final int tag = 32;

  public static final int taskId = 33;

  public static final int telephone = 34;

  public static final int title = 35;

  public static final int uid = 36;

  public static final int userId = 37;

  /**
   * This is the highest id, so sKeys holds one name for each value from 0 to 38, 39 in all; a new
   * property here also needs its name at the same position there.
   */
  public static final int viewCount = 38;
}
