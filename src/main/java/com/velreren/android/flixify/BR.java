/*
 * Holds one int identifier per bindable name, used wherever a name must be referred to by number.
 * The values run from 0 to 47 with no gaps and no repeats, so each number maps back to exactly one
 * name.
 */
package com.velreren.android.flixify;

public class BR {
  /**
   * Zero belongs to _all, which stands for every name at once rather than a single one, and no
   * other field uses it.
   */
  public static final int _all = 0;

  /**
   * The numbers follow no alphabetical or declaration order. A new entry must take an unused value
   * (48 onward) rather than shift existing ones, or code keyed on the old numbers would reach the
   * wrong name.
   */
  public static final int clickListener = 23;

  public static final int data = 5;

  public static final int downloadedBytesValue = 12;

  public static final int fileSize = 40;

  public static final int genre = 19;

  public static final int genreExpanded = 14;

  public static final int imdbListener = 1;

  public static final int isActive = 10;

  public static final int isChecked = 38;

  public static final int isEditMode = 31;

  public static final int isEmpty = 34;

  public static final int isLayoutVisible = 2;

  public static final int isSelected = 18;

  public static final int isTabVisible = 43;

  public static final int isVisible = 35;

  public static final int item = 27;

  public static final int listener = 8;

  public static final int listener2 = 30;

  public static final int mainText = 42;

  public static final int mediaViewModel = 16;

  public static final int onClickListener = 37;

  public static final int personListener = 3;

  public static final int playClickListener = 45;

  public static final int playListener = 47;

  public static final int position = 44;

  public static final int profile = 33;

  public static final int ratingExpanded = 29;

  public static final int scrimColor = 39;

  public static final int secondText = 4;

  public static final int selected = 24;

  public static final int selectedItemPosition = 7;

  public static final int selectedType = 20;

  public static final int selectionMode = 46;

  public static final int setting = 13;

  public static final int sharedViewModel = 21;

  public static final int sort = 36;

  public static final int sortExpanded = 6;

  public static final int text = 22;

  public static final int title = 9;

  public static final int totalBytesValue = 32;

  public static final int updateHandler = 26;

  public static final int viewModel = 41;

  public static final int visibility = 28;

  public static final int visibilityError = 25;

  public static final int visibilityValue = 11;

  public static final int voteListener = 17;

  public static final int yearExpanded = 15;
}
