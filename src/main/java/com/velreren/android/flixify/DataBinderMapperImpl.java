/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this module's
 * layouts, and supplies the name tables that the androidx data-binding runtime asks a mapper for.
 * A static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps each R.layout id to a dense local id
 * from 1 to 120. getDataBinder turns a layout id into a local id, reads the root view's tag, and
 * hands both to one of three chunk methods; each chunk method is a switch that compares the tag
 * string and constructs the matching binding class. getLayoutId and convertBrIdToString read two
 * nested lookup tables, which Java initializes the first time their fields are used.
 * collectDependencies returns mapper instances from library modules for the runtime to use
 * alongside this one.
 */
package com.velreren.android.flixify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.databinding.ActivityAuthBindingImpl;
import com.velreren.android.flixify.databinding.ActivityFirstLoginBindingImpl;
import com.velreren.android.flixify.databinding.ActivityMainBindingImpl;
import com.velreren.android.flixify.databinding.ActivityMainBindingLargeImpl;
import com.velreren.android.flixify.databinding.ActivityPermissionBindingImpl;
import com.velreren.android.flixify.databinding.FragmentCalendarBindingImpl;
import com.velreren.android.flixify.databinding.FragmentCastBindingImpl;
import com.velreren.android.flixify.databinding.FragmentCompletedBindingImpl;
import com.velreren.android.flixify.databinding.FragmentCompletedRequestsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentDownloadsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentExploreBindingImpl;
import com.velreren.android.flixify.databinding.FragmentExploreItemBindingImpl;
import com.velreren.android.flixify.databinding.FragmentExploreSectionBindingImpl;
import com.velreren.android.flixify.databinding.FragmentFavouriteBindingImpl;
import com.velreren.android.flixify.databinding.FragmentFavouriteSectionBindingImpl;
import com.velreren.android.flixify.databinding.FragmentFilmProfileBindingImpl;
import com.velreren.android.flixify.databinding.FragmentForgotPasswordBindingImpl;
import com.velreren.android.flixify.databinding.FragmentHelpBindingImpl;
import com.velreren.android.flixify.databinding.FragmentHomeBindingImpl;
import com.velreren.android.flixify.databinding.FragmentHomeDetailsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentInProcessBindingImpl;
import com.velreren.android.flixify.databinding.FragmentListMainBindingImpl;
import com.velreren.android.flixify.databinding.FragmentLoginBindingImpl;
import com.velreren.android.flixify.databinding.FragmentManageProfileBindingImpl;
import com.velreren.android.flixify.databinding.FragmentMessagesBindingImpl;
import com.velreren.android.flixify.databinding.FragmentMyRequestsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentNotificationsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentPendingBindingImpl;
import com.velreren.android.flixify.databinding.FragmentPersonBindingImpl;
import com.velreren.android.flixify.databinding.FragmentPinBindingImpl;
import com.velreren.android.flixify.databinding.FragmentPostponedBindingImpl;
import com.velreren.android.flixify.databinding.FragmentProfileBindingImpl;
import com.velreren.android.flixify.databinding.FragmentProfileHandlerBindingImpl;
import com.velreren.android.flixify.databinding.FragmentReleasesBindingImpl;
import com.velreren.android.flixify.databinding.FragmentReportBindingImpl;
import com.velreren.android.flixify.databinding.FragmentRequestedBindingImpl;
import com.velreren.android.flixify.databinding.FragmentRequestsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentResetPasswordBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSearchBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSearchDetailsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSearchDetailsItemBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSearchPeopleDetailsItemBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSearchRequestsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSelectAvatarBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSelectProfileBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSeriesProfileBindingImpl;
import com.velreren.android.flixify.databinding.FragmentSettingsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentTermsBindingImpl;
import com.velreren.android.flixify.databinding.FragmentUnableToGetBindingImpl;
import com.velreren.android.flixify.databinding.FragmentWatchHistoryBindingImpl;
import com.velreren.android.flixify.databinding.FragmentWatchLaterBindingImpl;
import com.velreren.android.flixify.databinding.FragmentWatchedBindingImpl;
import com.velreren.android.flixify.databinding.ItemAboutBindingImpl;
import com.velreren.android.flixify.databinding.ItemAvatarBindingImpl;
import com.velreren.android.flixify.databinding.ItemCalendarBindingImpl;
import com.velreren.android.flixify.databinding.ItemCompletedBindingImpl;
import com.velreren.android.flixify.databinding.ItemContinueWatchingBindingImpl;
import com.velreren.android.flixify.databinding.ItemContinueWatchingRootBindingImpl;
import com.velreren.android.flixify.databinding.ItemDownloadBindingImpl;
import com.velreren.android.flixify.databinding.ItemEmptyAvatarBindingImpl;
import com.velreren.android.flixify.databinding.ItemFavouriteEpisodesBindingImpl;
import com.velreren.android.flixify.databinding.ItemFileBindingImpl;
import com.velreren.android.flixify.databinding.ItemFiltersGenreBindingImpl;
import com.velreren.android.flixify.databinding.ItemFiltersSortBindingImpl;
import com.velreren.android.flixify.databinding.ItemGalleryImageBindingImpl;
import com.velreren.android.flixify.databinding.ItemHomeBindingImpl;
import com.velreren.android.flixify.databinding.ItemHomeCollectionBindingImpl;
import com.velreren.android.flixify.databinding.ItemHomeCollectionDetailsBindingImpl;
import com.velreren.android.flixify.databinding.ItemHomeRootBindingImpl;
import com.velreren.android.flixify.databinding.ItemHomeTvshowBindingImpl;
import com.velreren.android.flixify.databinding.ItemHomeTvshowRootBindingImpl;
import com.velreren.android.flixify.databinding.ItemMessagesNotificationBindingImpl;
import com.velreren.android.flixify.databinding.ItemMoreMoviesBindingImpl;
import com.velreren.android.flixify.databinding.ItemMyRequestsBindingImpl;
import com.velreren.android.flixify.databinding.ItemPersonBindingImpl;
import com.velreren.android.flixify.databinding.ItemPersonMovieBindingImpl;
import com.velreren.android.flixify.databinding.ItemPersonSearchBindingImpl;
import com.velreren.android.flixify.databinding.ItemPersonSearchDetailsBindingImpl;
import com.velreren.android.flixify.databinding.ItemPlayerMovieBindingImpl;
import com.velreren.android.flixify.databinding.ItemProfileAddBindingImpl;
import com.velreren.android.flixify.databinding.ItemProfileBindingImpl;
import com.velreren.android.flixify.databinding.ItemProfileEditBindingImpl;
import com.velreren.android.flixify.databinding.ItemProfileSearchBindingImpl;
import com.velreren.android.flixify.databinding.ItemRejectedBindingImpl;
import com.velreren.android.flixify.databinding.ItemRelatedMovieBindingImpl;
import com.velreren.android.flixify.databinding.ItemReleasesNotificationsBindingImpl;
import com.velreren.android.flixify.databinding.ItemReportCheckBindingImpl;
import com.velreren.android.flixify.databinding.ItemRequestedBindingImpl;
import com.velreren.android.flixify.databinding.ItemSearchBindingImpl;
import com.velreren.android.flixify.databinding.ItemSeriesEpisodeBindingImpl;
import com.velreren.android.flixify.databinding.ItemWatchLaterBindingImpl;
import com.velreren.android.flixify.databinding.ItemWatchedCompletedBindingImpl;
import com.velreren.android.flixify.databinding.LayoutAppBarSearchBindingImpl;
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBindingImpl;
import com.velreren.android.flixify.databinding.LayoutEmptyViewBindingImpl;
import com.velreren.android.flixify.databinding.LayoutErrorFullScreenBindingImpl;
import com.velreren.android.flixify.databinding.LayoutFiltersBindingImpl;
import com.velreren.android.flixify.databinding.LayoutFiltersBindingLargeImpl;
import com.velreren.android.flixify.databinding.LayoutGetPremiumBindingImpl;
import com.velreren.android.flixify.databinding.LayoutHomeCollectionsBindingImpl;
import com.velreren.android.flixify.databinding.LayoutHomeContinueWatchingBindingImpl;
import com.velreren.android.flixify.databinding.LayoutHomeItemBindingImpl;
import com.velreren.android.flixify.databinding.LayoutHomeNewEpisodesBindingImpl;
import com.velreren.android.flixify.databinding.LayoutLoadingBindingImpl;
import com.velreren.android.flixify.databinding.LayoutNotFoundBindingImpl;
import com.velreren.android.flixify.databinding.LayoutPersonFilmBindingImpl;
import com.velreren.android.flixify.databinding.LayoutPickEpisodeBindingImpl;
import com.velreren.android.flixify.databinding.LayoutPlaybackControlBindingImpl;
import com.velreren.android.flixify.databinding.LayoutPlayerSelectionBindingImpl;
import com.velreren.android.flixify.databinding.LayoutProgressFullScreenBindingImpl;
import com.velreren.android.flixify.databinding.LayoutProgressHorizontalBindingImpl;
import com.velreren.android.flixify.databinding.LayoutProgressRecyclerBindingImpl;
import com.velreren.android.flixify.databinding.LayoutSettingsRadioBindingImpl;
import com.velreren.android.flixify.databinding.LayoutSettingsTitleBindingImpl;
import com.velreren.android.flixify.databinding.LayoutTryAgainBindingImpl;
import com.velreren.android.flixify.databinding.LayoutUpdateBindingImpl;
import com.velreren.android.flixify.databinding.ViewAboutInfoBindingImpl;
import com.velreren.android.flixify.databinding.ViewAlsoLikeBindingImpl;
import com.velreren.android.flixify.databinding.ViewCastBindingImpl;
import com.velreren.android.flixify.databinding.ViewEpisodesBindingImpl;
import com.velreren.android.flixify.databinding.ViewMovieGalleryBindingImpl;
import com.velreren.android.flixify.databinding.ViewRelatedMovieBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper base type, through which the data-binding runtime
 * resolves bindings. All state here is static and is filled once, when the class and its nested
 * classes are initialized, so an instance holds no fields of its own and every instance answers
 * the same way. The local ids, the lookup table, the three chunk switches and the tag table must
 * stay in step: a layout added in one place but not the others is reported as unknown, or its
 * valid tag is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids form a dense range starting at 1, in alphabetical order of layout name. Zero is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not one of these layouts". Each value also picks the chunk method that handles it: (id - 1) /
   * 50 gives 0 here, so activity_auth's case must sit in internalGetViewDataBinding0. Inserting a
   * layout in the middle shifts every later value, and any case that then lands in the wrong chunk
   * method falls through to that method's null return.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYFIRSTLOGIN = 2;

  /**
   * activity_main has two folder variants, layout and layout-large, but only this one local id.
   * The INTERNAL_LAYOUT_ID_LOOKUP table therefore holds a single entry for it, and the root view's
   * tag decides which of the two binding classes is built.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPERMISSION = 4;

  private static final int LAYOUT_FRAGMENTCALENDAR = 5;

  private static final int LAYOUT_FRAGMENTCAST = 6;

  private static final int LAYOUT_FRAGMENTCOMPLETED = 7;

  private static final int LAYOUT_FRAGMENTCOMPLETEDREQUESTS = 8;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 9;

  private static final int LAYOUT_FRAGMENTEXPLORE = 10;

  private static final int LAYOUT_FRAGMENTEXPLOREITEM = 11;

  private static final int LAYOUT_FRAGMENTEXPLORESECTION = 12;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 13;

  private static final int LAYOUT_FRAGMENTFAVOURITESECTION = 14;

  private static final int LAYOUT_FRAGMENTFILMPROFILE = 15;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTHELP = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTHOMEDETAILS = 19;

  private static final int LAYOUT_FRAGMENTINPROCESS = 20;

  private static final int LAYOUT_FRAGMENTLISTMAIN = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTMANAGEPROFILE = 23;

  private static final int LAYOUT_FRAGMENTMESSAGES = 24;

  private static final int LAYOUT_FRAGMENTMYREQUESTS = 25;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 26;

  private static final int LAYOUT_FRAGMENTPENDING = 27;

  private static final int LAYOUT_FRAGMENTPERSON = 28;

  private static final int LAYOUT_FRAGMENTPIN = 29;

  private static final int LAYOUT_FRAGMENTPOSTPONED = 30;

  private static final int LAYOUT_FRAGMENTPROFILE = 31;

  private static final int LAYOUT_FRAGMENTPROFILEHANDLER = 32;

  private static final int LAYOUT_FRAGMENTRELEASES = 33;

  private static final int LAYOUT_FRAGMENTREPORT = 34;

  private static final int LAYOUT_FRAGMENTREQUESTED = 35;

  private static final int LAYOUT_FRAGMENTREQUESTS = 36;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_FRAGMENTSEARCHDETAILS = 39;

  private static final int LAYOUT_FRAGMENTSEARCHDETAILSITEM = 40;

  private static final int LAYOUT_FRAGMENTSEARCHPEOPLEDETAILSITEM = 41;

  private static final int LAYOUT_FRAGMENTSEARCHREQUESTS = 42;

  private static final int LAYOUT_FRAGMENTSELECTAVATAR = 43;

  private static final int LAYOUT_FRAGMENTSELECTPROFILE = 44;

  private static final int LAYOUT_FRAGMENTSERIESPROFILE = 45;

  private static final int LAYOUT_FRAGMENTSETTINGS = 46;

  private static final int LAYOUT_FRAGMENTTERMS = 47;

  private static final int LAYOUT_FRAGMENTUNABLETOGET = 48;

  private static final int LAYOUT_FRAGMENTWATCHHISTORY = 49;

  /**
   * Value 50 is the last id handled by the first chunk method: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division, so fragment_watch_later is the final case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTWATCHLATER = 50;

  /**
   * Value 51 begins the second chunk: (51 - 1) / 50 = 1. This is why fragment_watched's case sits
   * in internalGetViewDataBinding1 and not next to the other fragment layouts in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTWATCHED = 51;

  /**
   * The item_ layouts run from 52 to 91 and all fall in the second chunk, because every value from
   * 51 to 100 gives a method index of 1.
   */
  private static final int LAYOUT_ITEMABOUT = 52;

  private static final int LAYOUT_ITEMAVATAR = 53;

  private static final int LAYOUT_ITEMCALENDAR = 54;

  private static final int LAYOUT_ITEMCOMPLETED = 55;

  private static final int LAYOUT_ITEMCONTINUEWATCHING = 56;

  private static final int LAYOUT_ITEMCONTINUEWATCHINGROOT = 57;

  private static final int LAYOUT_ITEMDOWNLOAD = 58;

  private static final int LAYOUT_ITEMEMPTYAVATAR = 59;

  private static final int LAYOUT_ITEMFAVOURITEEPISODES = 60;

  private static final int LAYOUT_ITEMFILE = 61;

  private static final int LAYOUT_ITEMFILTERSGENRE = 62;

  private static final int LAYOUT_ITEMFILTERSSORT = 63;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 64;

  private static final int LAYOUT_ITEMHOME = 65;

  private static final int LAYOUT_ITEMHOMECOLLECTION = 66;

  private static final int LAYOUT_ITEMHOMECOLLECTIONDETAILS = 67;

  private static final int LAYOUT_ITEMHOMEROOT = 68;

  private static final int LAYOUT_ITEMHOMETVSHOW = 69;

  private static final int LAYOUT_ITEMHOMETVSHOWROOT = 70;

  private static final int LAYOUT_ITEMMESSAGESNOTIFICATION = 71;

  private static final int LAYOUT_ITEMMOREMOVIES = 72;

  private static final int LAYOUT_ITEMMYREQUESTS = 73;

  private static final int LAYOUT_ITEMPERSON = 74;

  private static final int LAYOUT_ITEMPERSONMOVIE = 75;

  private static final int LAYOUT_ITEMPERSONSEARCH = 76;

  private static final int LAYOUT_ITEMPERSONSEARCHDETAILS = 77;

  private static final int LAYOUT_ITEMPLAYERMOVIE = 78;

  private static final int LAYOUT_ITEMPROFILE = 79;

  private static final int LAYOUT_ITEMPROFILEADD = 80;

  private static final int LAYOUT_ITEMPROFILEEDIT = 81;

  private static final int LAYOUT_ITEMPROFILESEARCH = 82;

  private static final int LAYOUT_ITEMREJECTED = 83;

  private static final int LAYOUT_ITEMRELATEDMOVIE = 84;

  private static final int LAYOUT_ITEMRELEASESNOTIFICATIONS = 85;

  private static final int LAYOUT_ITEMREPORTCHECK = 86;

  private static final int LAYOUT_ITEMREQUESTED = 87;

  private static final int LAYOUT_ITEMSEARCH = 88;

  private static final int LAYOUT_ITEMSERIESEPISODE = 89;

  private static final int LAYOUT_ITEMWATCHLATER = 90;

  private static final int LAYOUT_ITEMWATCHEDCOMPLETED = 91;

  private static final int LAYOUT_LAYOUTAPPBARSEARCH = 92;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETOPTIONS = 93;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 94;

  private static final int LAYOUT_LAYOUTERRORFULLSCREEN = 95;

  /**
   * layout_filters is the second layout with a layout-large variant. As with activity_main, one
   * local id covers both folders, and the tag compared in internalGetViewDataBinding1 picks
   * LayoutFiltersBindingImpl or LayoutFiltersBindingLargeImpl.
   */
  private static final int LAYOUT_LAYOUTFILTERS = 96;

  private static final int LAYOUT_LAYOUTGETPREMIUM = 97;

  private static final int LAYOUT_LAYOUTHOMECOLLECTIONS = 98;

  private static final int LAYOUT_LAYOUTHOMECONTINUEWATCHING = 99;

  /**
   * Value 100 is the last id in the second chunk: (100 - 1) / 50 = 99 / 50 = 1. The next constant,
   * 101, moves to the third chunk method.
   */
  private static final int LAYOUT_LAYOUTHOMEITEM = 100;

  /**
   * Value 101 begins the third chunk: (101 - 1) / 50 = 2, so layout_home_new_episodes opens the
   * switch in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTHOMENEWEPISODES = 101;

  private static final int LAYOUT_LAYOUTLOADING = 102;

  private static final int LAYOUT_LAYOUTNOTFOUND = 103;

  private static final int LAYOUT_LAYOUTPERSONFILM = 104;

  private static final int LAYOUT_LAYOUTPICKEPISODE = 105;

  private static final int LAYOUT_LAYOUTPLAYBACKCONTROL = 106;

  private static final int LAYOUT_LAYOUTPLAYERSELECTION = 107;

  private static final int LAYOUT_LAYOUTPROGRESSFULLSCREEN = 108;

  private static final int LAYOUT_LAYOUTPROGRESSHORIZONTAL = 109;

  private static final int LAYOUT_LAYOUTPROGRESSRECYCLER = 110;

  private static final int LAYOUT_LAYOUTSETTINGSRADIO = 111;

  private static final int LAYOUT_LAYOUTSETTINGSTITLE = 112;

  private static final int LAYOUT_LAYOUTTRYAGAIN = 113;

  private static final int LAYOUT_LAYOUTUPDATE = 114;

  private static final int LAYOUT_VIEWABOUTINFO = 115;

  private static final int LAYOUT_VIEWALSOLIKE = 116;

  private static final int LAYOUT_VIEWCAST = 117;

  private static final int LAYOUT_VIEWEPISODES = 118;

  private static final int LAYOUT_VIEWMOVIEGALLERY = 119;

  /**
   * 120 is the highest local id and equals the count of distinct layout names. (120 - 1) / 50 = 2,
   * so the third chunk covers 101 to 120 and has room for 30 more ids. Any id of 151 or above
   * would give method index 3, which has no case in getDataBinder's switch and so falls through to
   * its null return, unless a fourth chunk method and its case are added.
   */
  private static final int LAYOUT_VIEWRELATEDMOVIE = 120;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, avoiding the boxing a HashMap<Integer, Integer>
   * would need. The initial capacity of 120 equals the number of put calls in the static block
   * below, one per layout name.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // The static initializer runs once, during class initialization, before any method of this
    // class can read the table, so getDataBinder never sees a half-filled map. Each R.layout id is
    // put once: the layout-large variants of activity_main and layout_filters share their base
    // layout's resource id, so 122 folder variants give 120 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.activity_first_login, LAYOUT_ACTIVITYFIRSTLOGIN);
    // This single entry serves both the layout and layout-large versions of activity_main, because
    // both resolve to R.layout.activity_main. The split between the two binding classes happens
    // later, by tag, in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_cast, LAYOUT_FRAGMENTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_completed_requests, LAYOUT_FRAGMENTCOMPLETEDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_explore_item, LAYOUT_FRAGMENTEXPLOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_explore_section, LAYOUT_FRAGMENTEXPLORESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_favourite_section, LAYOUT_FRAGMENTFAVOURITESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_film_profile, LAYOUT_FRAGMENTFILMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_home_details, LAYOUT_FRAGMENTHOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_in_process, LAYOUT_FRAGMENTINPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_list_main, LAYOUT_FRAGMENTLISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_manage_profile, LAYOUT_FRAGMENTMANAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_my_requests, LAYOUT_FRAGMENTMYREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_postponed, LAYOUT_FRAGMENTPOSTPONED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_profile_handler, LAYOUT_FRAGMENTPROFILEHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_releases, LAYOUT_FRAGMENTRELEASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_requested, LAYOUT_FRAGMENTREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_requests, LAYOUT_FRAGMENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_search_details, LAYOUT_FRAGMENTSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_search_details_item, LAYOUT_FRAGMENTSEARCHDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_search_people_details_item, LAYOUT_FRAGMENTSEARCHPEOPLEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_search_requests, LAYOUT_FRAGMENTSEARCHREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_select_avatar, LAYOUT_FRAGMENTSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_select_profile, LAYOUT_FRAGMENTSELECTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_series_profile, LAYOUT_FRAGMENTSERIESPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_unable_to_get, LAYOUT_FRAGMENTUNABLETOGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_watch_history, LAYOUT_FRAGMENTWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_watch_later, LAYOUT_FRAGMENTWATCHLATER);
    // fragment_watched gets local id 51, the first id in the second chunk, even though it sits
    // among the fragment_ entries in this listing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.fragment_watched, LAYOUT_FRAGMENTWATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_about, LAYOUT_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_completed, LAYOUT_ITEMCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_continue_watching, LAYOUT_ITEMCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_continue_watching_root, LAYOUT_ITEMCONTINUEWATCHINGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_empty_avatar, LAYOUT_ITEMEMPTYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_favourite_episodes, LAYOUT_ITEMFAVOURITEEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_filters_genre, LAYOUT_ITEMFILTERSGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_filters_sort, LAYOUT_ITEMFILTERSSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_home_collection, LAYOUT_ITEMHOMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_home_collection_details, LAYOUT_ITEMHOMECOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_home_root, LAYOUT_ITEMHOMEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_home_tvshow, LAYOUT_ITEMHOMETVSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_home_tvshow_root, LAYOUT_ITEMHOMETVSHOWROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_messages_notification, LAYOUT_ITEMMESSAGESNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_more_movies, LAYOUT_ITEMMOREMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_my_requests, LAYOUT_ITEMMYREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_person, LAYOUT_ITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_person_movie, LAYOUT_ITEMPERSONMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_person_search, LAYOUT_ITEMPERSONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_person_search_details, LAYOUT_ITEMPERSONSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_player_movie, LAYOUT_ITEMPLAYERMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_profile_add, LAYOUT_ITEMPROFILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_profile_edit, LAYOUT_ITEMPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_profile_search, LAYOUT_ITEMPROFILESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_rejected, LAYOUT_ITEMREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_related_movie, LAYOUT_ITEMRELATEDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_releases_notifications, LAYOUT_ITEMRELEASESNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_report_check, LAYOUT_ITEMREPORTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_requested, LAYOUT_ITEMREQUESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_series_episode, LAYOUT_ITEMSERIESEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_watch_later, LAYOUT_ITEMWATCHLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.item_watched_completed, LAYOUT_ITEMWATCHEDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_app_bar_search, LAYOUT_LAYOUTAPPBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_bottom_sheet_options, LAYOUT_LAYOUTBOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_error_full_screen, LAYOUT_LAYOUTERRORFULLSCREEN);
    // As with activity_main, R.layout.layout_filters is entered only once; its layout-large form
    // is told apart by tag in internalGetViewDataBinding1, not by a separate key here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_filters, LAYOUT_LAYOUTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_get_premium, LAYOUT_LAYOUTGETPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_home_collections, LAYOUT_LAYOUTHOMECOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_home_continue_watching, LAYOUT_LAYOUTHOMECONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_home_item, LAYOUT_LAYOUTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_home_new_episodes, LAYOUT_LAYOUTHOMENEWEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_not_found, LAYOUT_LAYOUTNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_person_film, LAYOUT_LAYOUTPERSONFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_pick_episode, LAYOUT_LAYOUTPICKEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_playback_control, LAYOUT_LAYOUTPLAYBACKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_player_selection, LAYOUT_LAYOUTPLAYERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_progress_full_screen, LAYOUT_LAYOUTPROGRESSFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_progress_horizontal, LAYOUT_LAYOUTPROGRESSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_progress_recycler, LAYOUT_LAYOUTPROGRESSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_settings_radio, LAYOUT_LAYOUTSETTINGSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_settings_title, LAYOUT_LAYOUTSETTINGSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_try_again, LAYOUT_LAYOUTTRYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.layout_update, LAYOUT_LAYOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.view_about_info, LAYOUT_VIEWABOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.view_also_like, LAYOUT_VIEWALSOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.view_cast, LAYOUT_VIEWCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.view_episodes, LAYOUT_VIEWEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.view_movie_gallery, LAYOUT_VIEWMOVIEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velreren.android.flixify.R.layout.view_related_movie, LAYOUT_VIEWRELATEDMOVIE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The layout id is first
   * turned into a local id. An unknown layout returns null, while a known layout with no tag
   * throws. Otherwise the local id chooses a chunk method, which compares the tag and either
   * returns a new binding or throws IllegalArgumentException. Each call constructs a new binding
   * object, and the component argument is passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table, such as one owned by another module, comes back as 0.
    // That fails the check below, so the method returns null without reading the view's tag at
    // all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. For a known layout, a view
      // with no tag throws RuntimeException instead of returning null, so an untagged root
      // surfaces as a crash and not as a missing binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into chunks of 50 per lookup method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: R.layout.item_home maps to local id 65, and (65 - 1) / 50 = 1, so
      // internalGetViewDataBinding1 handles it. R.layout.view_related_movie maps to 120, and (120
      // - 1) / 50 = 2, so internalGetViewDataBinding2 handles it. Since the largest local id is
      // 120, only indexes 0, 1 and 2 can occur here.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, and also if a method index
    // ever had no case below. A null here tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Variant for layouts that inflate into several root views. A null or empty array returns null
   * before any lookup. For a known layout, only the first view's tag is checked, and a missing tag
   * throws RuntimeException. After that check the method still returns null, because it has no
   * switch that builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Tags on any later views in the array are not
      // looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout id is known to this
    // mapper.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup. Both folder
   * variants of a layout give the same id: "layout-large/layout_filters_0" and
   * "layout/layout_filters_0" both return R.layout.layout_filters. A null tag or an unknown tag
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup so that a null tag returns 0 straight away.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // the 122-entry HashMap is built only when a tag lookup is first needed. The JVM runs that
    // initializer once, even if several threads call at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is held as a boxed Integer so that a missing key can be checked for null. Unboxing
    // a null straight into the int return type would throw NullPointerException, so the ternary
    // returns 0 for such a tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered under a BR id, for example 5 gives "data" and 27 gives
   * "item". The first call initializes InnerBrLookup. Unlike getLayoutId there is no default: an
   * id outside 0 to 47 gets SparseArray.get's null straight back, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList of three fresh mapper instances on each call: the androidx
   * base-adapters mapper and the two binding-collection-adapter mappers, one of them from that
   * library's recyclerview package. The capacity of 3 matches the three add calls. Their order is
   * the order of the add calls, and nothing in this method removes duplicates or caches the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 through 50, from activity_auth to fragment_watch_later. Each case compares
   * the tag with the exact string for its layout and constructs that layout's binding, or throws
   * IllegalArgumentException naming the layout and the tag it received. The literal's equals is
   * called with the tag as the argument, so a tag that is not a String simply fails the comparison
   * and does not throw ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Pattern used by every single-variant case: one exact tag match returns a new binding built
      // from the component and the root view. Any other tag, including one for a different layout
      // or for the wrong folder, throws. It does not fall through to the next case or return null.
      case  LAYOUT_ACTIVITYAUTH: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTLOGIN: {
        if ("layout/activity_first_login_0".equals(tag)) {
          return new ActivityFirstLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_login is invalid. Received: " + tag);
      }
      // activity_main accepts two tags. "layout/activity_main_0" builds ActivityMainBindingImpl
      // and "layout-large/activity_main_0" builds ActivityMainBindingLargeImpl. Both constructors
      // take the same component and view, so the caller gets a ViewDataBinding either way and can
      // tell the two apart only by class.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        if ("layout-large/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLargeImpl(component, view);
        }
        // Reached only when the tag matches neither folder variant, for example a tag such as
        // "layout-land/activity_main_0", which has no entry in this class. The message includes
        // the received tag so a bad root-view tag can be traced.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAST: {
        if ("layout/fragment_cast_0".equals(tag)) {
          return new FragmentCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETED: {
        if ("layout/fragment_completed_0".equals(tag)) {
          return new FragmentCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDREQUESTS: {
        if ("layout/fragment_completed_requests_0".equals(tag)) {
          return new FragmentCompletedRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLOREITEM: {
        if ("layout/fragment_explore_item_0".equals(tag)) {
          return new FragmentExploreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORESECTION: {
        if ("layout/fragment_explore_section_0".equals(tag)) {
          return new FragmentExploreSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITESECTION: {
        if ("layout/fragment_favourite_section_0".equals(tag)) {
          return new FragmentFavouriteSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_section is invalid. Received: " + tag);
      }
      // fragment_film_profile and fragment_series_profile further down follow the same single-tag
      // pattern. Only activity_main in this chunk has a second, layout-large tag.
      case  LAYOUT_FRAGMENTFILMPROFILE: {
        if ("layout/fragment_film_profile_0".equals(tag)) {
          return new FragmentFilmProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDETAILS: {
        if ("layout/fragment_home_details_0".equals(tag)) {
          return new FragmentHomeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPROCESS: {
        if ("layout/fragment_in_process_0".equals(tag)) {
          return new FragmentInProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMAIN: {
        if ("layout/fragment_list_main_0".equals(tag)) {
          return new FragmentListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEPROFILE: {
        if ("layout/fragment_manage_profile_0".equals(tag)) {
          return new FragmentManageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYREQUESTS: {
        if ("layout/fragment_my_requests_0".equals(tag)) {
          return new FragmentMyRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDING: {
        if ("layout/fragment_pending_0".equals(tag)) {
          return new FragmentPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIN: {
        if ("layout/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTPONED: {
        if ("layout/fragment_postponed_0".equals(tag)) {
          return new FragmentPostponedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_postponed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEHANDLER: {
        if ("layout/fragment_profile_handler_0".equals(tag)) {
          return new FragmentProfileHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASES: {
        if ("layout/fragment_releases_0".equals(tag)) {
          return new FragmentReleasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_releases is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTED: {
        if ("layout/fragment_requested_0".equals(tag)) {
          return new FragmentRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTS: {
        if ("layout/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDETAILS: {
        if ("layout/fragment_search_details_0".equals(tag)) {
          return new FragmentSearchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDETAILSITEM: {
        if ("layout/fragment_search_details_item_0".equals(tag)) {
          return new FragmentSearchDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPEOPLEDETAILSITEM: {
        if ("layout/fragment_search_people_details_item_0".equals(tag)) {
          return new FragmentSearchPeopleDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_people_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHREQUESTS: {
        if ("layout/fragment_search_requests_0".equals(tag)) {
          return new FragmentSearchRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAVATAR: {
        if ("layout/fragment_select_avatar_0".equals(tag)) {
          return new FragmentSelectAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROFILE: {
        if ("layout/fragment_select_profile_0".equals(tag)) {
          return new FragmentSelectProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIESPROFILE: {
        if ("layout/fragment_series_profile_0".equals(tag)) {
          return new FragmentSeriesProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMS: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNABLETOGET: {
        if ("layout/fragment_unable_to_get_0".equals(tag)) {
          return new FragmentUnableToGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unable_to_get is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHHISTORY: {
        if ("layout/fragment_watch_history_0".equals(tag)) {
          return new FragmentWatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_history is invalid. Received: " + tag);
      }
      // fragment_watch_later has local id 50, the last id this method can receive. Adding a layout
      // after it alphabetically among the fragments would push fragment_watched and every later id
      // up by one.
      case  LAYOUT_FRAGMENTWATCHLATER: {
        if ("layout/fragment_watch_later_0".equals(tag)) {
          return new FragmentWatchLaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_later is invalid. Received: " + tag);
      }
    }
    // Every local id from 1 to 50 has a case above, and getDataBinder sends only those ids here,
    // so this return is reached only if a constant's value no longer matches the chunk it is
    // listed in.
    return null;
  }

  /**
   * Handles local ids 51 through 100: fragment_watched, all item_ layouts and the layout_ layouts
   * up to layout_home_item. It works like internalGetViewDataBinding0, one case per id, with a
   * single two-tag case for layout_filters.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_watched's value is 51, so its case belongs in this method. Moving it into
      // internalGetViewDataBinding0 without changing its value would make binding it return null.
      case  LAYOUT_FRAGMENTWATCHED: {
        if ("layout/fragment_watched_0".equals(tag)) {
          return new FragmentWatchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watched is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUT: {
        if ("layout/item_about_0".equals(tag)) {
          return new ItemAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVATAR: {
        if ("layout/item_avatar_0".equals(tag)) {
          return new ItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAR: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPLETED: {
        if ("layout/item_completed_0".equals(tag)) {
          return new ItemCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUEWATCHING: {
        if ("layout/item_continue_watching_0".equals(tag)) {
          return new ItemContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_watching is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUEWATCHINGROOT: {
        if ("layout/item_continue_watching_root_0".equals(tag)) {
          return new ItemContinueWatchingRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continue_watching_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOAD: {
        if ("layout/item_download_0".equals(tag)) {
          return new ItemDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYAVATAR: {
        if ("layout/item_empty_avatar_0".equals(tag)) {
          return new ItemEmptyAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITEEPISODES: {
        if ("layout/item_favourite_episodes_0".equals(tag)) {
          return new ItemFavouriteEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSGENRE: {
        if ("layout/item_filters_genre_0".equals(tag)) {
          return new ItemFiltersGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSSORT: {
        if ("layout/item_filters_sort_0".equals(tag)) {
          return new ItemFiltersSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGE: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new ItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
      }
      // item_home, local id 65, is the worked example traced in getDataBinder: (65 - 1) / 50 = 1
      // routes it here.
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOLLECTION: {
        if ("layout/item_home_collection_0".equals(tag)) {
          return new ItemHomeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOLLECTIONDETAILS: {
        if ("layout/item_home_collection_details_0".equals(tag)) {
          return new ItemHomeCollectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_collection_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEROOT: {
        if ("layout/item_home_root_0".equals(tag)) {
          return new ItemHomeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETVSHOW: {
        if ("layout/item_home_tvshow_0".equals(tag)) {
          return new ItemHomeTvshowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tvshow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETVSHOWROOT: {
        if ("layout/item_home_tvshow_root_0".equals(tag)) {
          return new ItemHomeTvshowRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tvshow_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESNOTIFICATION: {
        if ("layout/item_messages_notification_0".equals(tag)) {
          return new ItemMessagesNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREMOVIES: {
        if ("layout/item_more_movies_0".equals(tag)) {
          return new ItemMoreMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREQUESTS: {
        if ("layout/item_my_requests_0".equals(tag)) {
          return new ItemMyRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSON: {
        if ("layout/item_person_0".equals(tag)) {
          return new ItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONMOVIE: {
        if ("layout/item_person_movie_0".equals(tag)) {
          return new ItemPersonMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSEARCH: {
        if ("layout/item_person_search_0".equals(tag)) {
          return new ItemPersonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSEARCHDETAILS: {
        if ("layout/item_person_search_details_0".equals(tag)) {
          return new ItemPersonSearchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_search_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERMOVIE: {
        if ("layout/item_player_movie_0".equals(tag)) {
          return new ItemPlayerMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILE: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEADD: {
        if ("layout/item_profile_add_0".equals(tag)) {
          return new ItemProfileAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEEDIT: {
        if ("layout/item_profile_edit_0".equals(tag)) {
          return new ItemProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESEARCH: {
        if ("layout/item_profile_search_0".equals(tag)) {
          return new ItemProfileSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREJECTED: {
        if ("layout/item_rejected_0".equals(tag)) {
          return new ItemRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDMOVIE: {
        if ("layout/item_related_movie_0".equals(tag)) {
          return new ItemRelatedMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEASESNOTIFICATIONS: {
        if ("layout/item_releases_notifications_0".equals(tag)) {
          return new ItemReleasesNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_releases_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTCHECK: {
        if ("layout/item_report_check_0".equals(tag)) {
          return new ItemReportCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTED: {
        if ("layout/item_requested_0".equals(tag)) {
          return new ItemRequestedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requested is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIESEPISODE: {
        if ("layout/item_series_episode_0".equals(tag)) {
          return new ItemSeriesEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHLATER: {
        if ("layout/item_watch_later_0".equals(tag)) {
          return new ItemWatchLaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_later is invalid. Received: " + tag);
      }
      // item_watched_completed, value 91, is the last item_ layout. The layout_ cases that follow
      // continue up to 100 in this same method.
      case  LAYOUT_ITEMWATCHEDCOMPLETED: {
        if ("layout/item_watched_completed_0".equals(tag)) {
          return new ItemWatchedCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watched_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPBARSEARCH: {
        if ("layout/layout_app_bar_search_0".equals(tag)) {
          return new LayoutAppBarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_bar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETOPTIONS: {
        if ("layout/layout_bottom_sheet_options_0".equals(tag)) {
          return new LayoutBottomSheetOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORFULLSCREEN: {
        if ("layout/layout_error_full_screen_0".equals(tag)) {
          return new LayoutErrorFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_full_screen is invalid. Received: " + tag);
      }
      // The second layout with two accepted tags. The plain layout tag is checked first, then the
      // layout-large tag. Because the two strings differ, the order of the checks does not change
      // the result for any given tag.
      case  LAYOUT_LAYOUTFILTERS: {
        if ("layout/layout_filters_0".equals(tag)) {
          return new LayoutFiltersBindingImpl(component, view);
        }
        if ("layout-large/layout_filters_0".equals(tag)) {
          return new LayoutFiltersBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGETPREMIUM: {
        if ("layout/layout_get_premium_0".equals(tag)) {
          return new LayoutGetPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECOLLECTIONS: {
        if ("layout/layout_home_collections_0".equals(tag)) {
          return new LayoutHomeCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMECONTINUEWATCHING: {
        if ("layout/layout_home_continue_watching_0".equals(tag)) {
          return new LayoutHomeContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_continue_watching is invalid. Received: " + tag);
      }
      // layout_home_item holds local id 100, the upper limit of this chunk; (100 - 1) / 50 = 1.
      // The alphabetically next layout, layout_home_new_episodes, is 101 and is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTHOMEITEM: {
        if ("layout/layout_home_item_0".equals(tag)) {
          return new LayoutHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_item is invalid. Received: " + tag);
      }
    }
    // As in the first chunk, every id from 51 to 100 has a case above, so this null is reached
    // only if a constant's value and its placement have drifted apart.
    return null;
  }

  /**
   * Handles local ids 101 through 120, only 20 of the 50 slots a chunk can hold. Every case here
   * accepts exactly one tag of the form "layout/<name>_0", since none of these layouts has a
   * layout-large variant.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the third chunk: LAYOUT_LAYOUTHOMENEWEPISODES is 101, and (101 - 1) / 50 =
      // 2.
      case  LAYOUT_LAYOUTHOMENEWEPISODES: {
        if ("layout/layout_home_new_episodes_0".equals(tag)) {
          return new LayoutHomeNewEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_new_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTFOUND: {
        if ("layout/layout_not_found_0".equals(tag)) {
          return new LayoutNotFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERSONFILM: {
        if ("layout/layout_person_film_0".equals(tag)) {
          return new LayoutPersonFilmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_person_film is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKEPISODE: {
        if ("layout/layout_pick_episode_0".equals(tag)) {
          return new LayoutPickEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pick_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYBACKCONTROL: {
        if ("layout/layout_playback_control_0".equals(tag)) {
          return new LayoutPlaybackControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_playback_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLAYERSELECTION: {
        if ("layout/layout_player_selection_0".equals(tag)) {
          return new LayoutPlayerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSFULLSCREEN: {
        if ("layout/layout_progress_full_screen_0".equals(tag)) {
          return new LayoutProgressFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSHORIZONTAL: {
        if ("layout/layout_progress_horizontal_0".equals(tag)) {
          return new LayoutProgressHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSRECYCLER: {
        if ("layout/layout_progress_recycler_0".equals(tag)) {
          return new LayoutProgressRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSRADIO: {
        if ("layout/layout_settings_radio_0".equals(tag)) {
          return new LayoutSettingsRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSTITLE: {
        if ("layout/layout_settings_title_0".equals(tag)) {
          return new LayoutSettingsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRYAGAIN: {
        if ("layout/layout_try_again_0".equals(tag)) {
          return new LayoutTryAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_try_again is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPDATE: {
        if ("layout/layout_update_0".equals(tag)) {
          return new LayoutUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_update is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWABOUTINFO: {
        if ("layout/view_about_info_0".equals(tag)) {
          return new ViewAboutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_about_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALSOLIKE: {
        if ("layout/view_also_like_0".equals(tag)) {
          return new ViewAlsoLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_also_like is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAST: {
        if ("layout/view_cast_0".equals(tag)) {
          return new ViewCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEPISODES: {
        if ("layout/view_episodes_0".equals(tag)) {
          return new ViewEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOVIEGALLERY: {
        if ("layout/view_movie_gallery_0".equals(tag)) {
          return new ViewMovieGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_movie_gallery is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWRELATEDMOVIE is 120, the highest local id, so it is the last case any dispatch
      // can reach. (120 - 1) / 50 = 2 keeps it in this method.
      case  LAYOUT_VIEWRELATEDMOVIE: {
        if ("layout/view_related_movie_0".equals(tag)) {
          return new ViewRelatedMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_related_movie is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id from 101 to 120 that has no case above. As the cases stand, all
    // 20 of those ids are covered.
    return null;
  }

  /**
   * Holder class for the BR id to name table read by convertBrIdToString. Being a separate static
   * nested class, it is initialized the first time sKeys is read, not when the outer class loads,
   * so a process that never asks for property names never builds it. Entries run from 0 to 47
   * without gaps, one name per id.
   */
  private static class InnerBrLookup {
    /**
     * Filled only in the static block below; nothing shown writes to it afterwards, so each id
     * returns the same name for the life of the process.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 maps to "_all", the data-binding name whose id stands for every bindable property at
      // once rather than a single field.
      sKeys.put(0, "_all");
      // The remaining ids, 1 to 47, are names of bindable properties and layout variables. Their
      // order here is not alphabetical, so convertBrIdToString can only use them as a lookup by
      // number, not as a range.
      sKeys.put(1, "imdbListener");
      sKeys.put(2, "isLayoutVisible");
      sKeys.put(3, "personListener");
      sKeys.put(4, "secondText");
      sKeys.put(5, "data");
      sKeys.put(6, "sortExpanded");
      sKeys.put(7, "selectedItemPosition");
      // "listener" (8) and "listener2" (30) are separate ids with separate names, even though
      // their spelling suggests a pair.
      sKeys.put(8, "listener");
      sKeys.put(9, "title");
      sKeys.put(10, "isActive");
      sKeys.put(11, "visibilityValue");
      sKeys.put(12, "downloadedBytesValue");
      sKeys.put(13, "setting");
      sKeys.put(14, "genreExpanded");
      sKeys.put(15, "yearExpanded");
      sKeys.put(16, "mediaViewModel");
      sKeys.put(17, "voteListener");
      sKeys.put(18, "isSelected");
      sKeys.put(19, "genre");
      sKeys.put(20, "selectedType");
      sKeys.put(21, "sharedViewModel");
      sKeys.put(22, "text");
      sKeys.put(23, "clickListener");
      sKeys.put(24, "selected");
      sKeys.put(25, "visibilityError");
      sKeys.put(26, "updateHandler");
      sKeys.put(27, "item");
      sKeys.put(28, "visibility");
      sKeys.put(29, "ratingExpanded");
      sKeys.put(30, "listener2");
      sKeys.put(31, "isEditMode");
      sKeys.put(32, "totalBytesValue");
      sKeys.put(33, "profile");
      sKeys.put(34, "isEmpty");
      sKeys.put(35, "isVisible");
      sKeys.put(36, "sort");
      sKeys.put(37, "onClickListener");
      sKeys.put(38, "isChecked");
      sKeys.put(39, "scrimColor");
      sKeys.put(40, "fileSize");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "mainText");
      sKeys.put(43, "isTabVisible");
      sKeys.put(44, "position");
      sKeys.put(45, "playClickListener");
      sKeys.put(46, "selectionMode");
      // 47 is the highest id stored. convertBrIdToString(48) or any higher id returns null.
      sKeys.put(47, "playListener");
    }
  }

  /**
   * Holder class for the tag to layout id table read by getLayoutId. Like InnerBrLookup it is
   * initialized on first access of sKeys. It holds 122 entries, one for each of the 120 layout
   * names plus one for each of the two layout-large variants, matching the initial capacity given
   * to the HashMap.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Keys are the exact tag strings that the chunk methods compare against. The lookup uses
      // String hashCode and equals, so both the folder prefix and the letter case must match
      // exactly, or getLayoutId returns 0.
      sKeys.put("layout/activity_auth_0", com.velreren.android.flixify.R.layout.activity_auth);
      sKeys.put("layout/activity_first_login_0", com.velreren.android.flixify.R.layout.activity_first_login);
      // activity_main gets two keys below: the plain folder tag here and the layout-large tag on
      // the next line.
      sKeys.put("layout/activity_main_0", com.velreren.android.flixify.R.layout.activity_main);
      // A second key for the same value: the layout-large tag also resolves to
      // R.layout.activity_main. That makes the mapping many-to-one, so getLayoutId cannot tell
      // which folder variant a tag came from.
      sKeys.put("layout-large/activity_main_0", com.velreren.android.flixify.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.velreren.android.flixify.R.layout.activity_permission);
      sKeys.put("layout/fragment_calendar_0", com.velreren.android.flixify.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_cast_0", com.velreren.android.flixify.R.layout.fragment_cast);
      sKeys.put("layout/fragment_completed_0", com.velreren.android.flixify.R.layout.fragment_completed);
      sKeys.put("layout/fragment_completed_requests_0", com.velreren.android.flixify.R.layout.fragment_completed_requests);
      sKeys.put("layout/fragment_downloads_0", com.velreren.android.flixify.R.layout.fragment_downloads);
      sKeys.put("layout/fragment_explore_0", com.velreren.android.flixify.R.layout.fragment_explore);
      sKeys.put("layout/fragment_explore_item_0", com.velreren.android.flixify.R.layout.fragment_explore_item);
      sKeys.put("layout/fragment_explore_section_0", com.velreren.android.flixify.R.layout.fragment_explore_section);
      sKeys.put("layout/fragment_favourite_0", com.velreren.android.flixify.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_favourite_section_0", com.velreren.android.flixify.R.layout.fragment_favourite_section);
      sKeys.put("layout/fragment_film_profile_0", com.velreren.android.flixify.R.layout.fragment_film_profile);
      sKeys.put("layout/fragment_forgot_password_0", com.velreren.android.flixify.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_help_0", com.velreren.android.flixify.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.velreren.android.flixify.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_details_0", com.velreren.android.flixify.R.layout.fragment_home_details);
      sKeys.put("layout/fragment_in_process_0", com.velreren.android.flixify.R.layout.fragment_in_process);
      sKeys.put("layout/fragment_list_main_0", com.velreren.android.flixify.R.layout.fragment_list_main);
      sKeys.put("layout/fragment_login_0", com.velreren.android.flixify.R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_profile_0", com.velreren.android.flixify.R.layout.fragment_manage_profile);
      sKeys.put("layout/fragment_messages_0", com.velreren.android.flixify.R.layout.fragment_messages);
      sKeys.put("layout/fragment_my_requests_0", com.velreren.android.flixify.R.layout.fragment_my_requests);
      sKeys.put("layout/fragment_notifications_0", com.velreren.android.flixify.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pending_0", com.velreren.android.flixify.R.layout.fragment_pending);
      sKeys.put("layout/fragment_person_0", com.velreren.android.flixify.R.layout.fragment_person);
      sKeys.put("layout/fragment_pin_0", com.velreren.android.flixify.R.layout.fragment_pin);
      sKeys.put("layout/fragment_postponed_0", com.velreren.android.flixify.R.layout.fragment_postponed);
      sKeys.put("layout/fragment_profile_0", com.velreren.android.flixify.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_handler_0", com.velreren.android.flixify.R.layout.fragment_profile_handler);
      sKeys.put("layout/fragment_releases_0", com.velreren.android.flixify.R.layout.fragment_releases);
      sKeys.put("layout/fragment_report_0", com.velreren.android.flixify.R.layout.fragment_report);
      sKeys.put("layout/fragment_requested_0", com.velreren.android.flixify.R.layout.fragment_requested);
      sKeys.put("layout/fragment_requests_0", com.velreren.android.flixify.R.layout.fragment_requests);
      sKeys.put("layout/fragment_reset_password_0", com.velreren.android.flixify.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_0", com.velreren.android.flixify.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_details_0", com.velreren.android.flixify.R.layout.fragment_search_details);
      sKeys.put("layout/fragment_search_details_item_0", com.velreren.android.flixify.R.layout.fragment_search_details_item);
      sKeys.put("layout/fragment_search_people_details_item_0", com.velreren.android.flixify.R.layout.fragment_search_people_details_item);
      sKeys.put("layout/fragment_search_requests_0", com.velreren.android.flixify.R.layout.fragment_search_requests);
      sKeys.put("layout/fragment_select_avatar_0", com.velreren.android.flixify.R.layout.fragment_select_avatar);
      sKeys.put("layout/fragment_select_profile_0", com.velreren.android.flixify.R.layout.fragment_select_profile);
      sKeys.put("layout/fragment_series_profile_0", com.velreren.android.flixify.R.layout.fragment_series_profile);
      sKeys.put("layout/fragment_settings_0", com.velreren.android.flixify.R.layout.fragment_settings);
      sKeys.put("layout/fragment_terms_0", com.velreren.android.flixify.R.layout.fragment_terms);
      sKeys.put("layout/fragment_unable_to_get_0", com.velreren.android.flixify.R.layout.fragment_unable_to_get);
      sKeys.put("layout/fragment_watch_history_0", com.velreren.android.flixify.R.layout.fragment_watch_history);
      sKeys.put("layout/fragment_watch_later_0", com.velreren.android.flixify.R.layout.fragment_watch_later);
      // In this table fragment_watched simply follows the other fragment tags. The 50-per-method
      // chunking applies only to local ids, not to this map.
      sKeys.put("layout/fragment_watched_0", com.velreren.android.flixify.R.layout.fragment_watched);
      sKeys.put("layout/item_about_0", com.velreren.android.flixify.R.layout.item_about);
      sKeys.put("layout/item_avatar_0", com.velreren.android.flixify.R.layout.item_avatar);
      sKeys.put("layout/item_calendar_0", com.velreren.android.flixify.R.layout.item_calendar);
      sKeys.put("layout/item_completed_0", com.velreren.android.flixify.R.layout.item_completed);
      sKeys.put("layout/item_continue_watching_0", com.velreren.android.flixify.R.layout.item_continue_watching);
      sKeys.put("layout/item_continue_watching_root_0", com.velreren.android.flixify.R.layout.item_continue_watching_root);
      sKeys.put("layout/item_download_0", com.velreren.android.flixify.R.layout.item_download);
      sKeys.put("layout/item_empty_avatar_0", com.velreren.android.flixify.R.layout.item_empty_avatar);
      sKeys.put("layout/item_favourite_episodes_0", com.velreren.android.flixify.R.layout.item_favourite_episodes);
      sKeys.put("layout/item_file_0", com.velreren.android.flixify.R.layout.item_file);
      sKeys.put("layout/item_filters_genre_0", com.velreren.android.flixify.R.layout.item_filters_genre);
      sKeys.put("layout/item_filters_sort_0", com.velreren.android.flixify.R.layout.item_filters_sort);
      sKeys.put("layout/item_gallery_image_0", com.velreren.android.flixify.R.layout.item_gallery_image);
      sKeys.put("layout/item_home_0", com.velreren.android.flixify.R.layout.item_home);
      sKeys.put("layout/item_home_collection_0", com.velreren.android.flixify.R.layout.item_home_collection);
      sKeys.put("layout/item_home_collection_details_0", com.velreren.android.flixify.R.layout.item_home_collection_details);
      sKeys.put("layout/item_home_root_0", com.velreren.android.flixify.R.layout.item_home_root);
      sKeys.put("layout/item_home_tvshow_0", com.velreren.android.flixify.R.layout.item_home_tvshow);
      sKeys.put("layout/item_home_tvshow_root_0", com.velreren.android.flixify.R.layout.item_home_tvshow_root);
      sKeys.put("layout/item_messages_notification_0", com.velreren.android.flixify.R.layout.item_messages_notification);
      sKeys.put("layout/item_more_movies_0", com.velreren.android.flixify.R.layout.item_more_movies);
      sKeys.put("layout/item_my_requests_0", com.velreren.android.flixify.R.layout.item_my_requests);
      sKeys.put("layout/item_person_0", com.velreren.android.flixify.R.layout.item_person);
      sKeys.put("layout/item_person_movie_0", com.velreren.android.flixify.R.layout.item_person_movie);
      sKeys.put("layout/item_person_search_0", com.velreren.android.flixify.R.layout.item_person_search);
      sKeys.put("layout/item_person_search_details_0", com.velreren.android.flixify.R.layout.item_person_search_details);
      sKeys.put("layout/item_player_movie_0", com.velreren.android.flixify.R.layout.item_player_movie);
      sKeys.put("layout/item_profile_0", com.velreren.android.flixify.R.layout.item_profile);
      sKeys.put("layout/item_profile_add_0", com.velreren.android.flixify.R.layout.item_profile_add);
      sKeys.put("layout/item_profile_edit_0", com.velreren.android.flixify.R.layout.item_profile_edit);
      sKeys.put("layout/item_profile_search_0", com.velreren.android.flixify.R.layout.item_profile_search);
      sKeys.put("layout/item_rejected_0", com.velreren.android.flixify.R.layout.item_rejected);
      sKeys.put("layout/item_related_movie_0", com.velreren.android.flixify.R.layout.item_related_movie);
      sKeys.put("layout/item_releases_notifications_0", com.velreren.android.flixify.R.layout.item_releases_notifications);
      sKeys.put("layout/item_report_check_0", com.velreren.android.flixify.R.layout.item_report_check);
      sKeys.put("layout/item_requested_0", com.velreren.android.flixify.R.layout.item_requested);
      sKeys.put("layout/item_search_0", com.velreren.android.flixify.R.layout.item_search);
      sKeys.put("layout/item_series_episode_0", com.velreren.android.flixify.R.layout.item_series_episode);
      sKeys.put("layout/item_watch_later_0", com.velreren.android.flixify.R.layout.item_watch_later);
      sKeys.put("layout/item_watched_completed_0", com.velreren.android.flixify.R.layout.item_watched_completed);
      sKeys.put("layout/layout_app_bar_search_0", com.velreren.android.flixify.R.layout.layout_app_bar_search);
      sKeys.put("layout/layout_bottom_sheet_options_0", com.velreren.android.flixify.R.layout.layout_bottom_sheet_options);
      sKeys.put("layout/layout_empty_view_0", com.velreren.android.flixify.R.layout.layout_empty_view);
      sKeys.put("layout/layout_error_full_screen_0", com.velreren.android.flixify.R.layout.layout_error_full_screen);
      sKeys.put("layout/layout_filters_0", com.velreren.android.flixify.R.layout.layout_filters);
      // The second many-to-one pair: the layout-large tag for layout_filters returns the same
      // resource id as the plain tag on the line above.
      sKeys.put("layout-large/layout_filters_0", com.velreren.android.flixify.R.layout.layout_filters);
      sKeys.put("layout/layout_get_premium_0", com.velreren.android.flixify.R.layout.layout_get_premium);
      sKeys.put("layout/layout_home_collections_0", com.velreren.android.flixify.R.layout.layout_home_collections);
      sKeys.put("layout/layout_home_continue_watching_0", com.velreren.android.flixify.R.layout.layout_home_continue_watching);
      sKeys.put("layout/layout_home_item_0", com.velreren.android.flixify.R.layout.layout_home_item);
      sKeys.put("layout/layout_home_new_episodes_0", com.velreren.android.flixify.R.layout.layout_home_new_episodes);
      sKeys.put("layout/layout_loading_0", com.velreren.android.flixify.R.layout.layout_loading);
      sKeys.put("layout/layout_not_found_0", com.velreren.android.flixify.R.layout.layout_not_found);
      sKeys.put("layout/layout_person_film_0", com.velreren.android.flixify.R.layout.layout_person_film);
      sKeys.put("layout/layout_pick_episode_0", com.velreren.android.flixify.R.layout.layout_pick_episode);
      sKeys.put("layout/layout_playback_control_0", com.velreren.android.flixify.R.layout.layout_playback_control);
      sKeys.put("layout/layout_player_selection_0", com.velreren.android.flixify.R.layout.layout_player_selection);
      sKeys.put("layout/layout_progress_full_screen_0", com.velreren.android.flixify.R.layout.layout_progress_full_screen);
      sKeys.put("layout/layout_progress_horizontal_0", com.velreren.android.flixify.R.layout.layout_progress_horizontal);
      sKeys.put("layout/layout_progress_recycler_0", com.velreren.android.flixify.R.layout.layout_progress_recycler);
      sKeys.put("layout/layout_settings_radio_0", com.velreren.android.flixify.R.layout.layout_settings_radio);
      sKeys.put("layout/layout_settings_title_0", com.velreren.android.flixify.R.layout.layout_settings_title);
      sKeys.put("layout/layout_try_again_0", com.velreren.android.flixify.R.layout.layout_try_again);
      sKeys.put("layout/layout_update_0", com.velreren.android.flixify.R.layout.layout_update);
      sKeys.put("layout/view_about_info_0", com.velreren.android.flixify.R.layout.view_about_info);
      sKeys.put("layout/view_also_like_0", com.velreren.android.flixify.R.layout.view_also_like);
      sKeys.put("layout/view_cast_0", com.velreren.android.flixify.R.layout.view_cast);
      sKeys.put("layout/view_episodes_0", com.velreren.android.flixify.R.layout.view_episodes);
      sKeys.put("layout/view_movie_gallery_0", com.velreren.android.flixify.R.layout.view_movie_gallery);
      // Last of the 122 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a chunk switch
      // also needs its tag here, or getLayoutId reports 0 for it while getDataBinder can still
      // bind it.
      sKeys.put("layout/view_related_movie_0", com.velreren.android.flixify.R.layout.view_related_movie);
    }
  }
}
