/*
 * Integer ids for the data binding variables the layouts use; id 0 stands for all of them at once.
 */
package norsaria.driver.mobileapp;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int item = 3;

  public static final int vm = 4;
}
