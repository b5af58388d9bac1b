/*
 * Turns an Android layout resource id plus the root view of an inflated layout into a concrete
 * binding object for 91 layouts. It also answers the reverse questions: which layout a tag string
 * names, and which property name a numeric id stands for. getDataBinder maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to 91 and reads the root view's
 * tag. It then sends the call to one of two helper switches chosen by blocks of fifty, where the
 * matching case checks the tag and builds the binding or throws. getLayoutId and
 * convertBrIdToString read two string tables held in nested classes that are filled on first use.
 * collectDependencies returns two library mappers.
 */
package com.bradevik.electInvoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.databinding.ActivityCaptureBindingImpl;
import com.bradevik.electInvoice.databinding.ActivityLoginBindingImpl;
import com.bradevik.electInvoice.databinding.ActivityMainBindingImpl;
import com.bradevik.electInvoice.databinding.ActivitySplashBindingImpl;
import com.bradevik.electInvoice.databinding.ActivityTempBindingImpl;
import com.bradevik.electInvoice.databinding.ActivityVentBindingImpl;
import com.bradevik.electInvoice.databinding.BillItemBindingImpl;
import com.bradevik.electInvoice.databinding.CarItemBindingImpl;
import com.bradevik.electInvoice.databinding.CardEarthItemBindingImpl;
import com.bradevik.electInvoice.databinding.CardItemBindingImpl;
import com.bradevik.electInvoice.databinding.CardSiteItemBindingImpl;
import com.bradevik.electInvoice.databinding.CargoItemBindingImpl;
import com.bradevik.electInvoice.databinding.CommonToolbarBindingImpl;
import com.bradevik.electInvoice.databinding.DialogAddProjectBindingImpl;
import com.bradevik.electInvoice.databinding.DialogApplyEnterBindingImpl;
import com.bradevik.electInvoice.databinding.DialogCarChooseBindingImpl;
import com.bradevik.electInvoice.databinding.DialogChooseCityBindingImpl;
import com.bradevik.electInvoice.databinding.DialogConfirmBindingImpl;
import com.bradevik.electInvoice.databinding.DialogLogoutBindingImpl;
import com.bradevik.electInvoice.databinding.DialogMainCompanyBindingImpl;
import com.bradevik.electInvoice.databinding.DialogMsgBindingImpl;
import com.bradevik.electInvoice.databinding.DialogOnlyCompanyBindingImpl;
import com.bradevik.electInvoice.databinding.DialogPosNegBindingImpl;
import com.bradevik.electInvoice.databinding.DialogQuestionBindingImpl;
import com.bradevik.electInvoice.databinding.DialogRecognizePalteNoBindingImpl;
import com.bradevik.electInvoice.databinding.DialogRoleBindingImpl;
import com.bradevik.electInvoice.databinding.DialogShowApplyRecordBindingImpl;
import com.bradevik.electInvoice.databinding.DialogSignatureBindingImpl;
import com.bradevik.electInvoice.databinding.DialogUpdateVersionBindingImpl;
import com.bradevik.electInvoice.databinding.DialogValidDateBindingImpl;
import com.bradevik.electInvoice.databinding.FooterRvAddBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentAddProjectBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentAddRemarkBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentChooseIdentityBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentCollectInProjectBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentCollectOutProjectBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentCommonDialogBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentCommonListBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentCorrectPlateNoBackBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentCreateCompanyBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentDetailBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentDrawBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentDrawSiteBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentDumpBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentInBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentInputBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentInputNameBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentInviteBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentMainBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentMineBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentNoCompanyBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentNoNetworkBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentOutBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentPersonalBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentPrintBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentProjectManageBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentProtocolBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentScheduleBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentSearchBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentSignBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentSignDetailBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentSiteAndEarthBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentSiteBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentStartBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentStatisticsBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentTransportSignBindingImpl;
import com.bradevik.electInvoice.databinding.FragmentUnloadSettingBindingImpl;
import com.bradevik.electInvoice.databinding.GoodsItemBindingImpl;
import com.bradevik.electInvoice.databinding.GoodsItemSubBindingImpl;
import com.bradevik.electInvoice.databinding.HeaderBindingImpl;
import com.bradevik.electInvoice.databinding.HeaderRvAddBindingImpl;
import com.bradevik.electInvoice.databinding.InCargoItemBindingImpl;
import com.bradevik.electInvoice.databinding.IncludeSearchViewBindingImpl;
import com.bradevik.electInvoice.databinding.IncludeSearchViewEditBindingImpl;
import com.bradevik.electInvoice.databinding.IncludeSiteInfoBindingImpl;
import com.bradevik.electInvoice.databinding.ItemApplyRecordBindingImpl;
import com.bradevik.electInvoice.databinding.ItemCollectedProjectBindingImpl;
import com.bradevik.electInvoice.databinding.ItemOutCostBindingImpl;
import com.bradevik.electInvoice.databinding.ItemOutDumpBindingImpl;
import com.bradevik.electInvoice.databinding.ItemPcaBindingImpl;
import com.bradevik.electInvoice.databinding.ItemProjectRemarkBindingImpl;
import com.bradevik.electInvoice.databinding.ItemSitePositionBindingImpl;
import com.bradevik.electInvoice.databinding.ItemWorkArrangeBindingImpl;
import com.bradevik.electInvoice.databinding.NormalToolbarBindingImpl;
import com.bradevik.electInvoice.databinding.OfflineItemBindingImpl;
import com.bradevik.electInvoice.databinding.PopUpWindowBindingImpl;
import com.bradevik.electInvoice.databinding.RecyclerLoadFooterBindingImpl;
import com.bradevik.electInvoice.databinding.RoleItemBindingImpl;
import com.bradevik.electInvoice.databinding.TabViewStatisticBindingImpl;
import com.bradevik.electInvoice.databinding.TagItemBindingImpl;
import com.bradevik.electInvoice.databinding.ToolbarSearchTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose overridden methods are the only
 * public entry points. Instances have no fields of their own. Every lookup reads static tables
 * shared by all instances, so creating several mappers costs nothing beyond the object and they
 * all give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants form a dense range from 1 to 91, in alphabetical order of the layout
   * file name. Zero is never assigned, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper". Each number also picks its helper: (n
   * - 1) / 50 is 0 for 1..50, which go to internalGetViewDataBinding0, and 1 for 51..91, which go
   * to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCAPTURE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYTEMP = 5;

  private static final int LAYOUT_ACTIVITYVENT = 6;

  private static final int LAYOUT_BILLITEM = 7;

  private static final int LAYOUT_CARITEM = 8;

  private static final int LAYOUT_CARDEARTHITEM = 9;

  private static final int LAYOUT_CARDITEM = 10;

  private static final int LAYOUT_CARDSITEITEM = 11;

  private static final int LAYOUT_CARGOITEM = 12;

  private static final int LAYOUT_COMMONTOOLBAR = 13;

  private static final int LAYOUT_DIALOGADDPROJECT = 14;

  private static final int LAYOUT_DIALOGAPPLYENTER = 15;

  private static final int LAYOUT_DIALOGCARCHOOSE = 16;

  private static final int LAYOUT_DIALOGCHOOSECITY = 17;

  private static final int LAYOUT_DIALOGCONFIRM = 18;

  private static final int LAYOUT_DIALOGLOGOUT = 19;

  private static final int LAYOUT_DIALOGMAINCOMPANY = 20;

  private static final int LAYOUT_DIALOGMSG = 21;

  private static final int LAYOUT_DIALOGONLYCOMPANY = 22;

  private static final int LAYOUT_DIALOGPOSNEG = 23;

  private static final int LAYOUT_DIALOGQUESTION = 24;

  private static final int LAYOUT_DIALOGRECOGNIZEPALTENO = 25;

  private static final int LAYOUT_DIALOGROLE = 26;

  private static final int LAYOUT_DIALOGSHOWAPPLYRECORD = 27;

  private static final int LAYOUT_DIALOGSIGNATURE = 28;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 29;

  private static final int LAYOUT_DIALOGVALIDDATE = 30;

  /**
   * Alphabetical numbering puts footer_rv_add at 31, between the last dialog layout at 30 and the
   * first fragment layout at 32. Adding a layout in the middle of the order would shift every
   * later number and could move a layout across the 50/51 boundary between the two helpers.
   */
  private static final int LAYOUT_FOOTERRVADD = 31;

  private static final int LAYOUT_FRAGMENTADDPROJECT = 32;

  private static final int LAYOUT_FRAGMENTADDREMARK = 33;

  private static final int LAYOUT_FRAGMENTCHOOSEIDENTITY = 34;

  private static final int LAYOUT_FRAGMENTCOLLECTINPROJECT = 35;

  private static final int LAYOUT_FRAGMENTCOLLECTOUTPROJECT = 36;

  private static final int LAYOUT_FRAGMENTCOMMONDIALOG = 37;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 38;

  private static final int LAYOUT_FRAGMENTCORRECTPLATENOBACK = 39;

  private static final int LAYOUT_FRAGMENTCREATECOMPANY = 40;

  private static final int LAYOUT_FRAGMENTDETAIL = 41;

  private static final int LAYOUT_FRAGMENTDRAW = 42;

  private static final int LAYOUT_FRAGMENTDRAWSITE = 43;

  private static final int LAYOUT_FRAGMENTDUMP = 44;

  private static final int LAYOUT_FRAGMENTIN = 45;

  private static final int LAYOUT_FRAGMENTINPUT = 46;

  private static final int LAYOUT_FRAGMENTINPUTNAME = 47;

  private static final int LAYOUT_FRAGMENTINVITE = 48;

  private static final int LAYOUT_FRAGMENTMAIN = 49;

  /**
   * Number 50 is the last value for which (n - 1) / 50 equals 0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division. This layout's case must therefore stay in internalGetViewDataBinding0. If it
   * were only present in the second helper, getDataBinder would route it to the first helper and
   * get null back.
   */
  private static final int LAYOUT_FRAGMENTMINE = 50;

  /**
   * Number 51 is the first value routed to the second helper, since (51 - 1) / 50 = 1. Every
   * constant from here to 91 needs its case in internalGetViewDataBinding1, which is the only
   * place getDataBinder sends them.
   */
  private static final int LAYOUT_FRAGMENTNOCOMPANY = 51;

  private static final int LAYOUT_FRAGMENTNONETWORK = 52;

  private static final int LAYOUT_FRAGMENTOUT = 53;

  private static final int LAYOUT_FRAGMENTPERSONAL = 54;

  private static final int LAYOUT_FRAGMENTPRINT = 55;

  private static final int LAYOUT_FRAGMENTPROJECTMANAGE = 56;

  private static final int LAYOUT_FRAGMENTPROTOCOL = 57;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 58;

  private static final int LAYOUT_FRAGMENTSEARCH = 59;

  private static final int LAYOUT_FRAGMENTSIGN = 60;

  private static final int LAYOUT_FRAGMENTSIGNDETAIL = 61;

  private static final int LAYOUT_FRAGMENTSITE = 62;

  private static final int LAYOUT_FRAGMENTSITEANDEARTH = 63;

  private static final int LAYOUT_FRAGMENTSTART = 64;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 65;

  private static final int LAYOUT_FRAGMENTTRANSPORTSIGN = 66;

  private static final int LAYOUT_FRAGMENTUNLOADSETTING = 67;

  private static final int LAYOUT_GOODSITEM = 68;

  private static final int LAYOUT_GOODSITEMSUB = 69;

  private static final int LAYOUT_HEADER = 70;

  private static final int LAYOUT_HEADERRVADD = 71;

  private static final int LAYOUT_INCARGOITEM = 72;

  private static final int LAYOUT_INCLUDESEARCHVIEW = 73;

  private static final int LAYOUT_INCLUDESEARCHVIEWEDIT = 74;

  private static final int LAYOUT_INCLUDESITEINFO = 75;

  private static final int LAYOUT_ITEMAPPLYRECORD = 76;

  private static final int LAYOUT_ITEMCOLLECTEDPROJECT = 77;

  private static final int LAYOUT_ITEMOUTCOST = 78;

  private static final int LAYOUT_ITEMOUTDUMP = 79;

  private static final int LAYOUT_ITEMPCA = 80;

  private static final int LAYOUT_ITEMPROJECTREMARK = 81;

  private static final int LAYOUT_ITEMSITEPOSITION = 82;

  private static final int LAYOUT_ITEMWORKARRANGE = 83;

  private static final int LAYOUT_NORMALTOOLBAR = 84;

  private static final int LAYOUT_OFFLINEITEM = 85;

  private static final int LAYOUT_POPUPWINDOW = 86;

  private static final int LAYOUT_RECYCLERLOADFOOTER = 87;

  private static final int LAYOUT_ROLEITEM = 88;

  private static final int LAYOUT_TABVIEWSTATISTIC = 89;

  private static final int LAYOUT_TAGITEM = 90;

  /**
   * Ninety-one is the highest internal number and equals the count of layouts. It matches the size
   * hints given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A value of 101 or more
   * would give (n - 1) / 50 = 2, and getDataBinder's block switch has no case for 2, so such a
   * layout would silently return null.
   */
  private static final int LAYOUT_TOOLBARSEARCHTEXT = 91;

  /**
   * Keys are R.layout resource ids and values are LAYOUT_ numbers. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so lookups need no boxing. The 91 passed in is only an
   * initial capacity; it does not cap the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // This static initializer runs once, when DataBinderMapperImpl is first initialized, so the
    // table is complete before any getDataBinder call reads it. Each resource id is put exactly
    // once. A second put with the same key would replace the earlier value, and only the last
    // internal number would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp, LAYOUT_ACTIVITYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vent, LAYOUT_ACTIVITYVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item, LAYOUT_BILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_item, LAYOUT_CARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_earth_item, LAYOUT_CARDEARTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_CARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_site_item, LAYOUT_CARDSITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_item, LAYOUT_CARGOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_project, LAYOUT_DIALOGADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_enter, LAYOUT_DIALOGAPPLYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_choose, LAYOUT_DIALOGCARCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_city, LAYOUT_DIALOGCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_company, LAYOUT_DIALOGMAINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg, LAYOUT_DIALOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_only_company, LAYOUT_DIALOGONLYCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pos_neg, LAYOUT_DIALOGPOSNEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question, LAYOUT_DIALOGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recognize_palte_no, LAYOUT_DIALOGRECOGNIZEPALTENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_role, LAYOUT_DIALOGROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_apply_record, LAYOUT_DIALOGSHOWAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valid_date, LAYOUT_DIALOGVALIDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_rv_add, LAYOUT_FOOTERRVADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_project, LAYOUT_FRAGMENTADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_remark, LAYOUT_FRAGMENTADDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_identity, LAYOUT_FRAGMENTCHOOSEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_in_project, LAYOUT_FRAGMENTCOLLECTINPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_out_project, LAYOUT_FRAGMENTCOLLECTOUTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_dialog, LAYOUT_FRAGMENTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_correct_plate_no_back, LAYOUT_FRAGMENTCORRECTPLATENOBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_company, LAYOUT_FRAGMENTCREATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_site, LAYOUT_FRAGMENTDRAWSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dump, LAYOUT_FRAGMENTDUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in, LAYOUT_FRAGMENTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_name, LAYOUT_FRAGMENTINPUTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_company, LAYOUT_FRAGMENTNOCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_network, LAYOUT_FRAGMENTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out, LAYOUT_FRAGMENTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print, LAYOUT_FRAGMENTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_manage, LAYOUT_FRAGMENTPROJECTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protocol, LAYOUT_FRAGMENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_detail, LAYOUT_FRAGMENTSIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site, LAYOUT_FRAGMENTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_and_earth, LAYOUT_FRAGMENTSITEANDEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transport_sign, LAYOUT_FRAGMENTTRANSPORTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unload_setting, LAYOUT_FRAGMENTUNLOADSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item, LAYOUT_GOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_sub, LAYOUT_GOODSITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_rv_add, LAYOUT_HEADERRVADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_cargo_item, LAYOUT_INCARGOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_view, LAYOUT_INCLUDESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_view_edit, LAYOUT_INCLUDESEARCHVIEWEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_site_info, LAYOUT_INCLUDESITEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_record, LAYOUT_ITEMAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collected_project, LAYOUT_ITEMCOLLECTEDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_cost, LAYOUT_ITEMOUTCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_dump, LAYOUT_ITEMOUTDUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pca, LAYOUT_ITEMPCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_remark, LAYOUT_ITEMPROJECTREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_position, LAYOUT_ITEMSITEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_arrange, LAYOUT_ITEMWORKARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_toolbar, LAYOUT_NORMALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_item, LAYOUT_OFFLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_window, LAYOUT_POPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_load_footer, LAYOUT_RECYCLERLOADFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_item, LAYOUT_ROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view_statistic, LAYOUT_TABVIEWSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_text, LAYOUT_TOOLBARSEARCHTEXT);
  }

  /**
   * Handles internal numbers 1 through 50. For each one it compares the root tag against the
   * single tag string expected for that layout. On a match it constructs the binding, passing
   * through the component and view it received. Otherwise it throws IllegalArgumentException
   * naming the layout and the tag it saw. A number with no case here skips the switch and returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // activity_capture differs from every other case in both helpers. Its binding constructor
      // receives the single view wrapped as a one-element View array, the same form the array
      // overload of getDataBinder passes with its whole array. This lets one constructor serve
      // both entry points.
      case  LAYOUT_ACTIVITYCAPTURE: {
        // The string literal is the receiver of equals. A tag object of any other type therefore
        // fails the comparison without throwing, even one that prints the same text, because
        // String.equals is false for any non-String argument. A null tag never gets here, because
        // getDataBinder throws before calling this helper.
        if ("layout/activity_capture_0".equals(tag)) {
          return new ActivityCaptureBindingImpl(component, new View[]{view});
        }
        // Matching internal number but wrong tag is an error, not a miss. It happens, for example,
        // when a view inflated from one layout is paired with another layout's resource id. The
        // message embeds the received tag through string concatenation, which prints whatever the
        // tag object's toString gives.
        throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // From here on every layout's binding takes the View itself rather than an array. The
          // expected tag always follows one pattern: "layout/", then the layout file name, then
          // "_0".
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMP: {
        if ("layout/activity_temp_0".equals(tag)) {
          return new ActivityTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENT: {
        if ("layout/activity_vent_0".equals(tag)) {
          return new ActivityVentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vent is invalid. Received: " + tag);
      }
      // The item, card and toolbar layouts are handled exactly like the activities and dialogs.
      // Only the internal number and the tag string change, so the kind of layout has no effect on
      // how it is bound.
      case  LAYOUT_BILLITEM: {
        if ("layout/bill_item_0".equals(tag)) {
          return new BillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARITEM: {
        if ("layout/car_item_0".equals(tag)) {
          return new CarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEARTHITEM: {
        if ("layout/card_earth_item_0".equals(tag)) {
          return new CardEarthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_earth_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEM: {
        if ("layout/card_item_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSITEITEM: {
        if ("layout/card_site_item_0".equals(tag)) {
          return new CardSiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_site_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARGOITEM: {
        if ("layout/cargo_item_0".equals(tag)) {
          return new CargoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cargo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPROJECT: {
        if ("layout/dialog_add_project_0".equals(tag)) {
          return new DialogAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPLYENTER: {
        if ("layout/dialog_apply_enter_0".equals(tag)) {
          return new DialogApplyEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARCHOOSE: {
        if ("layout/dialog_car_choose_0".equals(tag)) {
          return new DialogCarChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSECITY: {
        if ("layout/dialog_choose_city_0".equals(tag)) {
          return new DialogChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAINCOMPANY: {
        if ("layout/dialog_main_company_0".equals(tag)) {
          return new DialogMainCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_company is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMSG: {
        if ("layout/dialog_msg_0".equals(tag)) {
          return new DialogMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLYCOMPANY: {
        if ("layout/dialog_only_company_0".equals(tag)) {
          return new DialogOnlyCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_only_company is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSNEG: {
        if ("layout/dialog_pos_neg_0".equals(tag)) {
          return new DialogPosNegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pos_neg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTION: {
        if ("layout/dialog_question_0".equals(tag)) {
          return new DialogQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question is invalid. Received: " + tag);
      }
      // The tag string, the internal constant and the binding class all use the layout file name
      // exactly as it is spelled. The tag comparison is character for character, so respelling any
      // one of them breaks the match for this layout.
      case  LAYOUT_DIALOGRECOGNIZEPALTENO: {
        if ("layout/dialog_recognize_palte_no_0".equals(tag)) {
          return new DialogRecognizePalteNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recognize_palte_no is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROLE: {
        if ("layout/dialog_role_0".equals(tag)) {
          return new DialogRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWAPPLYRECORD: {
        if ("layout/dialog_show_apply_record_0".equals(tag)) {
          return new DialogShowApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_apply_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNATURE: {
        if ("layout/dialog_signature_0".equals(tag)) {
          return new DialogSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEVERSION: {
        if ("layout/dialog_update_version_0".equals(tag)) {
          return new DialogUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVALIDDATE: {
        if ("layout/dialog_valid_date_0".equals(tag)) {
          return new DialogValidDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_valid_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERRVADD: {
        if ("layout/footer_rv_add_0".equals(tag)) {
          return new FooterRvAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_rv_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPROJECT: {
        if ("layout/fragment_add_project_0".equals(tag)) {
          return new FragmentAddProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDREMARK: {
        if ("layout/fragment_add_remark_0".equals(tag)) {
          return new FragmentAddRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEIDENTITY: {
        if ("layout/fragment_choose_identity_0".equals(tag)) {
          return new FragmentChooseIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTINPROJECT: {
        if ("layout/fragment_collect_in_project_0".equals(tag)) {
          return new FragmentCollectInProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_in_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTOUTPROJECT: {
        if ("layout/fragment_collect_out_project_0".equals(tag)) {
          return new FragmentCollectOutProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_out_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONDIALOG: {
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new FragmentCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCORRECTPLATENOBACK: {
        if ("layout/fragment_correct_plate_no_back_0".equals(tag)) {
          return new FragmentCorrectPlateNoBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_correct_plate_no_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATECOMPANY: {
        if ("layout/fragment_create_company_0".equals(tag)) {
          return new FragmentCreateCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAW: {
        if ("layout/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWSITE: {
        if ("layout/fragment_draw_site_0".equals(tag)) {
          return new FragmentDrawSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_site is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDUMP: {
        if ("layout/fragment_dump_0".equals(tag)) {
          return new FragmentDumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dump is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN: {
        if ("layout/fragment_in_0".equals(tag)) {
          return new FragmentInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUT: {
        if ("layout/fragment_input_0".equals(tag)) {
          return new FragmentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTNAME: {
        if ("layout/fragment_input_name_0".equals(tag)) {
          return new FragmentInputNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        // fragment_mine is the last case of this helper, matching internal number 50. Any case
        // added after it for a number above 50 could never be reached through getDataBinder, which
        // routes those numbers to the other helper.
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
    }
    // Through getDataBinder this line is not reached: only numbers 1..50 are routed here and each
    // of them has a case that returns or throws. A null result comes only from a direct call with
    // a number outside that range.
    return null;
  }

  /**
   * Handles internal numbers 51 through 91, following the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. None of its layouts uses the View-array constructor form.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_no_company, number 51, opens the second block. Example: getDataBinder maps its
      // resource id to 51, computes (51 - 1) / 50 = 1, and calls this method, which matches this
      // case.
      case  LAYOUT_FRAGMENTNOCOMPANY: {
        if ("layout/fragment_no_company_0".equals(tag)) {
          return new FragmentNoCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNONETWORK: {
        if ("layout/fragment_no_network_0".equals(tag)) {
          return new FragmentNoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_network is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUT: {
        if ("layout/fragment_out_0".equals(tag)) {
          return new FragmentOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINT: {
        if ("layout/fragment_print_0".equals(tag)) {
          return new FragmentPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTMANAGE: {
        if ("layout/fragment_project_manage_0".equals(tag)) {
          return new FragmentProjectManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROTOCOL: {
        if ("layout/fragment_protocol_0".equals(tag)) {
          return new FragmentProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNDETAIL: {
        if ("layout/fragment_sign_detail_0".equals(tag)) {
          return new FragmentSignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITE: {
        if ("layout/fragment_site_0".equals(tag)) {
          return new FragmentSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITEANDEARTH: {
        if ("layout/fragment_site_and_earth_0".equals(tag)) {
          return new FragmentSiteAndEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_and_earth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSPORTSIGN: {
        if ("layout/fragment_transport_sign_0".equals(tag)) {
          return new FragmentTransportSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNLOADSETTING: {
        if ("layout/fragment_unload_setting_0".equals(tag)) {
          return new FragmentUnloadSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unload_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEM: {
        if ("layout/goods_item_0".equals(tag)) {
          return new GoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMSUB: {
        if ("layout/goods_item_sub_0".equals(tag)) {
          return new GoodsItemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_sub is invalid. Received: " + tag);
      }
      // A tag such as "layout/header_rv_add_0" does not satisfy this case. equals compares whole
      // strings, so one tag that starts with another is still rejected.
      case  LAYOUT_HEADER: {
        if ("layout/header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERRVADD: {
        if ("layout/header_rv_add_0".equals(tag)) {
          return new HeaderRvAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_rv_add is invalid. Received: " + tag);
      }
      case  LAYOUT_INCARGOITEM: {
        if ("layout/in_cargo_item_0".equals(tag)) {
          return new InCargoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_cargo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHVIEW: {
        if ("layout/include_search_view_0".equals(tag)) {
          return new IncludeSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHVIEWEDIT: {
        if ("layout/include_search_view_edit_0".equals(tag)) {
          return new IncludeSearchViewEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_view_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESITEINFO: {
        if ("layout/include_site_info_0".equals(tag)) {
          return new IncludeSiteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_site_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLYRECORD: {
        if ("layout/item_apply_record_0".equals(tag)) {
          return new ItemApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTEDPROJECT: {
        if ("layout/item_collected_project_0".equals(tag)) {
          return new ItemCollectedProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collected_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTCOST: {
        if ("layout/item_out_cost_0".equals(tag)) {
          return new ItemOutCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTDUMP: {
        if ("layout/item_out_dump_0".equals(tag)) {
          return new ItemOutDumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_dump is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPCA: {
        if ("layout/item_pca_0".equals(tag)) {
          return new ItemPcaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pca is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTREMARK: {
        if ("layout/item_project_remark_0".equals(tag)) {
          return new ItemProjectRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITEPOSITION: {
        if ("layout/item_site_position_0".equals(tag)) {
          return new ItemSitePositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKARRANGE: {
        if ("layout/item_work_arrange_0".equals(tag)) {
          return new ItemWorkArrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_arrange is invalid. Received: " + tag);
      }
      case  LAYOUT_NORMALTOOLBAR: {
        if ("layout/normal_toolbar_0".equals(tag)) {
          return new NormalToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINEITEM: {
        if ("layout/offline_item_0".equals(tag)) {
          return new OfflineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOW: {
        if ("layout/pop_up_window_0".equals(tag)) {
          return new PopUpWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_window is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERLOADFOOTER: {
        if ("layout/recycler_load_footer_0".equals(tag)) {
          return new RecyclerLoadFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_load_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLEITEM: {
        if ("layout/role_item_0".equals(tag)) {
          return new RoleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWSTATISTIC: {
        if ("layout/tab_view_statistic_0".equals(tag)) {
          return new TabViewStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGITEM: {
        if ("layout/tag_item_0".equals(tag)) {
          return new TagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
      }
      // Number 91 is the highest number routed here: (91 - 1) / 50 = 90 / 50 = 1.
      case  LAYOUT_TOOLBARSEARCHTEXT: {
        if ("layout/toolbar_search_text_0".equals(tag)) {
          return new ToolbarSearchTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_text is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder never reaches this line, since each number from 51 to
    // 91 has a case above. Only a direct call with another number returns null here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The result is null when the resource id is
   * not in this mapper's table. It throws when the id is known but the view has no tag or the tag
   * does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of R.layout.fragment_mine gives 50. A resource id never put into
    // the table gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 91 are ever stored, so this test separates known layouts from unknown
    // ones. For unknown layouts the method does not read the tag at all and falls straight to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the case that matches compares against
      // the same object that was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout a missing tag is treated as an error, not a miss. The method throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Example: fragment_mine has internal number 50, (50 - 1) / 50 = 0, so it is dispatched
        // here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: toolbar_search_text has internal number 91, (91 - 1) / 50 = 1, so it is
        // dispatched here. Any block number other than 0 or 1 matches neither case and falls
        // through to null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, so the caller learns this mapper
    // does not handle that layout.
    return null;
  }

  /**
   * Entry point for a layout bound from several root views. Only the first view's tag is checked.
   * The whole array is handed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any table lookup. This guarantees views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are not read here. A mismatch on a later view goes unnoticed
      // by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has one case, activity_capture. Every other known layout number matches
      // nothing and the method returns null. Those layouts produce a binding only through the
      // single-view overload, whose helpers construct them from one View.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            // The caller's array is passed on as given. The single-view path wraps one view into a
            // new one-element array for the same constructor.
            return new ActivityCaptureBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. Example: "layout/dialog_msg_0"
   * returns R.layout.dialog_msg. A null tag returns 0 before the map is touched. Any string that
   * is not a key also returns 0, including one that differs only in its suffix, such as
   * "layout/dialog_msg_1".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. HashMap.get returns
    // null for an absent key. The ternary turns that null into 0 before unboxing, because unboxing
    // a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name. Examples: 0 gives "_all", 197 gives "vm", and 200 or
   * any negative id gives null, because SparseArray.get returns null for a missing key. That null
   * is passed straight back to the caller. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so a caller that modifies the returned list does not affect
   * later calls. The capacity of 2 matches the two mappers added. Each call also constructs fresh
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from androidx.databinding.library.baseAdapters goes first, so
    // callers that iterate the list in order see it before the second mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper in the groupedadapter package, referenced by fully
    // qualified name because both mappers share the simple name DataBinderMapperImpl with this
    // class.
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. The JVM initializes a nested class only when it is
   * first used. This table is therefore built on the first convertBrIdToString call, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The 200 slots match keys 0 through 199, which are dense and sorted by plain character
     * comparison of the names. Capital letters therefore sort before lower-case ones: finishClick
     * at 57 precedes finishedCLick at 58, and refreshRecordClick at 154 precedes refreshing at
     * 155.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(200);

    static {
      // Key 0 is the only name with a leading underscore, and the underscore is why it sorts
      // first, ahead of adapter at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addCargo");
      sKeys.put(3, "addDumpClick");
      sKeys.put(4, "addItem");
      sKeys.put(5, "addProjectViewModel");
      sKeys.put(6, "addRemarkClick");
      sKeys.put(7, "address");
      sKeys.put(8, "albumClick");
      sKeys.put(9, "arrangeClick");
      sKeys.put(10, "arrangeVisible");
      sKeys.put(11, "avatar");
      sKeys.put(12, "avatarText");
      sKeys.put(13, "backClick");
      sKeys.put(14, "blankArrangeVisible");
      sKeys.put(15, "blankDumpVisible");
      sKeys.put(16, "btDevice");
      sKeys.put(17, "btnStr");
      sKeys.put(18, "canSign");
      sKeys.put(19, "carBadge");
      sKeys.put(20, "carCost");
      sKeys.put(21, "carNo");
      sKeys.put(22, "carNumber");
      sKeys.put(23, "changeCar");
      sKeys.put(24, "chooseConsSite");
      sKeys.put(25, "chooseEarthSite");
      sKeys.put(26, "cityClick");
      sKeys.put(27, "cityVisible");
      sKeys.put(28, "click");
      sKeys.put(29, "clickListener");
      sKeys.put(30, "closeClick");
      sKeys.put(31, "commitClick");
      sKeys.put(32, "companyName");
      sKeys.put(33, "companyPass");
      sKeys.put(34, "companyShort");
      sKeys.put(35, "content");
      sKeys.put(36, "costAdapter");
      sKeys.put(37, "currentNo");
      sKeys.put(38, "currentTab");
      sKeys.put(39, "dailyTitle");
      sKeys.put(40, "data");
      sKeys.put(41, "defaultListener");
      sKeys.put(42, "deleteAll");
      sKeys.put(43, "distance");
      sKeys.put(44, "districtClick");
      sKeys.put(45, "districtName");
      sKeys.put(46, "districtVisible");
      sKeys.put(47, "dividerLine");
      sKeys.put(48, "driverName");
      sKeys.put(49, "dumpAdapter");
      sKeys.put(50, "dumpItemClick");
      sKeys.put(51, "dumpPointName");
      sKeys.put(52, "endClick");
      sKeys.put(53, "enterClick");
      sKeys.put(54, "enterPanel");
      sKeys.put(55, "errorReload");
      sKeys.put(56, "finish");
      sKeys.put(57, "finishClick");
      sKeys.put(58, "finishedCLick");
      sKeys.put(59, "fragment");
      sKeys.put(60, "goodsTypeAdapter");
      sKeys.put(61, "hasCar");
      sKeys.put(62, "hasContent");
      sKeys.put(63, "hasData");
      sKeys.put(64, "hasNewApply");
      sKeys.put(65, "hasOfflineData");
      sKeys.put(66, "hasOrg");
      sKeys.put(67, "hasQuestion");
      sKeys.put(68, "hasRole");
      sKeys.put(69, "index");
      sKeys.put(70, "isAdd");
      sKeys.put(71, "isAddSite");
      sKeys.put(72, "isChange");
      sKeys.put(73, "isDividerShow");
      sKeys.put(74, "isDriver");
      sKeys.put(75, "isEdit");
      sKeys.put(76, "isException");
      sKeys.put(77, "isExternal");
      sKeys.put(78, "isForce");
      sKeys.put(79, "isManager");
      sKeys.put(80, "isOutProject");
      sKeys.put(81, "isSearching");
      sKeys.put(82, "isSigner");
      sKeys.put(83, "isValidUser");
      sKeys.put(84, "isVerify");
      sKeys.put(85, "item");
      sKeys.put(86, "itemClick");
      sKeys.put(87, "labelPosition");
      sKeys.put(88, "latestRecord");
      sKeys.put(89, "mainBg");
      sKeys.put(90, "manager");
      sKeys.put(91, "manualClick");
      sKeys.put(92, "message");
      sKeys.put(93, "modifyClick");
      sKeys.put(94, "myApplyCount");
      sKeys.put(95, "name");
      sKeys.put(96, "navItemSelectedListener");
      sKeys.put(97, "negativeClick");
      sKeys.put(98, "negativeStr");
      sKeys.put(99, "netAvailable");
      sKeys.put(100, "newApplyCount");
      sKeys.put(101, "nextClick");
      sKeys.put(102, "numberTextWatcher");
      sKeys.put(103, "numberWatcher");
      sKeys.put(104, "offlineCount");
      sKeys.put(105, "onBack");
      sKeys.put(106, "onClick");
      sKeys.put(107, "onClickAcquireCode");
      sKeys.put(108, "onClickBack");
      sKeys.put(109, "onClickChangeCar");
      sKeys.put(110, "onClickChoose");
      sKeys.put(111, "onClickClearContent");
      sKeys.put(112, "onClickComplete");
      sKeys.put(113, "onClickConfirm");
      sKeys.put(114, "onClickCreate");
      sKeys.put(115, "onClickCreateCompany");
      sKeys.put(116, "onClickCreateOrJoin");
      sKeys.put(117, "onClickDelete");
      sKeys.put(118, "onClickDismiss");
      sKeys.put(119, "onClickLocate");
      sKeys.put(120, "onClickLogout");
      sKeys.put(121, "onClickNext");
      sKeys.put(122, "onClickQuestion");
      sKeys.put(123, "onClickReload");
      sKeys.put(124, "onClickScanPlateNo");
      sKeys.put(125, "onClickSearch");
      sKeys.put(126, "onClickSignData");
      sKeys.put(127, "onClickSkip");
      sKeys.put(128, "onClickUpdate");
      sKeys.put(129, "onCreateClick");
      sKeys.put(130, "onDelete");
      sKeys.put(131, "onFinish");
      sKeys.put(132, "onJoinCompany");
      sKeys.put(133, "onLogout");
      sKeys.put(134, "onPageBack");
      sKeys.put(135, "onSearchClick");
      sKeys.put(136, "onShowOfflineList");
      sKeys.put(137, "onSubmitOffline");
      sKeys.put(138, "pcaCity");
      sKeys.put(139, "pcaDistrict");
      sKeys.put(140, "pcaProvince");
      sKeys.put(141, "phoneNum");
      sKeys.put(142, "positiveClick");
      sKeys.put(143, "positiveStr");
      sKeys.put(144, "printClick");
      sKeys.put(145, "provinceClick");
      sKeys.put(146, "provinceVisible");
      sKeys.put(147, "publicCheck");
      sKeys.put(148, "readAllClick");
      sKeys.put(149, "realName");
      sKeys.put(150, "reason");
      sKeys.put(151, "refreshClick");
      sKeys.put(152, "refreshColor");
      sKeys.put(153, "refreshListener");
      sKeys.put(154, "refreshRecordClick");
      sKeys.put(155, "refreshing");
      sKeys.put(156, "remarkAdapter");
      sKeys.put(157, "remarkItemClick");
      sKeys.put(158, "role");
      sKeys.put(159, "saveProjectClick");
      sKeys.put(160, "scanClick");
      sKeys.put(161, "searchingStr");
      sKeys.put(162, "showBtn");
      sKeys.put(163, "showChooseDialog");
      sKeys.put(164, "showCityDialog");
      sKeys.put(165, "showOfflineList");
      sKeys.put(166, "signCheck");
      sKeys.put(167, "siteNameTextWatcher");
      sKeys.put(168, "slideToDelete");
      sKeys.put(169, "startClick");
      sKeys.put(170, "statusCode");
      sKeys.put(171, "submitClick");
      sKeys.put(172, "submitOfflineData");
      sKeys.put(173, "time");
      sKeys.put(174, "tipContent");
      sKeys.put(175, "title");
      sKeys.put(176, "toBlueTooth");
      sKeys.put(177, "toComplain");
      sKeys.put(178, "toInvite");
      sKeys.put(179, "toLastPage");
      sKeys.put(180, "toMap");
      sKeys.put(181, "toMyApply");
      sKeys.put(182, "toMyInfo");
      sKeys.put(183, "toNewApply");
      sKeys.put(184, "toOrg");
      sKeys.put(185, "toQuit");
      sKeys.put(186, "toScan");
      sKeys.put(187, "toolTitle");
      sKeys.put(188, "torchClick");
      sKeys.put(189, "total");
      sKeys.put(190, "type");
      sKeys.put(191, "typeName");
      sKeys.put(192, "updateMsg");
      sKeys.put(193, "uploadClick");
      sKeys.put(194, "validDateClick");
      sKeys.put(195, "version");
      sKeys.put(196, "versionName");
      sKeys.put(197, "vm");
      sKeys.put(198, "workAdapter");
      sKeys.put(199, "workArrangeItemClick");
    }
  }

  /**
   * Holder class for the tag-to-layout table, built on the first getLayoutId call by the same
   * class-initialization rule as InnerBrLookup. Its keys are the tag strings that the two helper
   * switches compare against, and its values are the R.layout ids keyed in
   * INTERNAL_LAYOUT_ID_LOOKUP. The two tables therefore describe the same 91 layouts from opposite
   * directions.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 91 is an initial capacity equal to the number of entries put below. It does not cap the
     * map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Each key must equal, character for character, the literal compared in the helper case for
      // the same layout. If the two differ, getLayoutId would return a resource id whose tag
      // getDataBinder then rejects with IllegalArgumentException. The fully qualified R reference
      // resolves to the same class as the plain R used in INTERNAL_LAYOUT_ID_LOOKUP, since both
      // live in this package.
      sKeys.put("layout/activity_capture_0", com.bradevik.electInvoice.R.layout.activity_capture);
      sKeys.put("layout/activity_login_0", com.bradevik.electInvoice.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.bradevik.electInvoice.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.bradevik.electInvoice.R.layout.activity_splash);
      sKeys.put("layout/activity_temp_0", com.bradevik.electInvoice.R.layout.activity_temp);
      sKeys.put("layout/activity_vent_0", com.bradevik.electInvoice.R.layout.activity_vent);
      sKeys.put("layout/bill_item_0", com.bradevik.electInvoice.R.layout.bill_item);
      sKeys.put("layout/car_item_0", com.bradevik.electInvoice.R.layout.car_item);
      sKeys.put("layout/card_earth_item_0", com.bradevik.electInvoice.R.layout.card_earth_item);
      sKeys.put("layout/card_item_0", com.bradevik.electInvoice.R.layout.card_item);
      sKeys.put("layout/card_site_item_0", com.bradevik.electInvoice.R.layout.card_site_item);
      sKeys.put("layout/cargo_item_0", com.bradevik.electInvoice.R.layout.cargo_item);
      sKeys.put("layout/common_toolbar_0", com.bradevik.electInvoice.R.layout.common_toolbar);
      sKeys.put("layout/dialog_add_project_0", com.bradevik.electInvoice.R.layout.dialog_add_project);
      sKeys.put("layout/dialog_apply_enter_0", com.bradevik.electInvoice.R.layout.dialog_apply_enter);
      sKeys.put("layout/dialog_car_choose_0", com.bradevik.electInvoice.R.layout.dialog_car_choose);
      sKeys.put("layout/dialog_choose_city_0", com.bradevik.electInvoice.R.layout.dialog_choose_city);
      sKeys.put("layout/dialog_confirm_0", com.bradevik.electInvoice.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_logout_0", com.bradevik.electInvoice.R.layout.dialog_logout);
      sKeys.put("layout/dialog_main_company_0", com.bradevik.electInvoice.R.layout.dialog_main_company);
      sKeys.put("layout/dialog_msg_0", com.bradevik.electInvoice.R.layout.dialog_msg);
      sKeys.put("layout/dialog_only_company_0", com.bradevik.electInvoice.R.layout.dialog_only_company);
      sKeys.put("layout/dialog_pos_neg_0", com.bradevik.electInvoice.R.layout.dialog_pos_neg);
      sKeys.put("layout/dialog_question_0", com.bradevik.electInvoice.R.layout.dialog_question);
      // The key keeps the layout file name exactly as it is spelled, matching the tag string in
      // internalGetViewDataBinding0 and the resource field name.
      sKeys.put("layout/dialog_recognize_palte_no_0", com.bradevik.electInvoice.R.layout.dialog_recognize_palte_no);
      sKeys.put("layout/dialog_role_0", com.bradevik.electInvoice.R.layout.dialog_role);
      sKeys.put("layout/dialog_show_apply_record_0", com.bradevik.electInvoice.R.layout.dialog_show_apply_record);
      sKeys.put("layout/dialog_signature_0", com.bradevik.electInvoice.R.layout.dialog_signature);
      sKeys.put("layout/dialog_update_version_0", com.bradevik.electInvoice.R.layout.dialog_update_version);
      sKeys.put("layout/dialog_valid_date_0", com.bradevik.electInvoice.R.layout.dialog_valid_date);
      sKeys.put("layout/footer_rv_add_0", com.bradevik.electInvoice.R.layout.footer_rv_add);
      sKeys.put("layout/fragment_add_project_0", com.bradevik.electInvoice.R.layout.fragment_add_project);
      sKeys.put("layout/fragment_add_remark_0", com.bradevik.electInvoice.R.layout.fragment_add_remark);
      sKeys.put("layout/fragment_choose_identity_0", com.bradevik.electInvoice.R.layout.fragment_choose_identity);
      sKeys.put("layout/fragment_collect_in_project_0", com.bradevik.electInvoice.R.layout.fragment_collect_in_project);
      sKeys.put("layout/fragment_collect_out_project_0", com.bradevik.electInvoice.R.layout.fragment_collect_out_project);
      sKeys.put("layout/fragment_common_dialog_0", com.bradevik.electInvoice.R.layout.fragment_common_dialog);
      sKeys.put("layout/fragment_common_list_0", com.bradevik.electInvoice.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_correct_plate_no_back_0", com.bradevik.electInvoice.R.layout.fragment_correct_plate_no_back);
      sKeys.put("layout/fragment_create_company_0", com.bradevik.electInvoice.R.layout.fragment_create_company);
      sKeys.put("layout/fragment_detail_0", com.bradevik.electInvoice.R.layout.fragment_detail);
      sKeys.put("layout/fragment_draw_0", com.bradevik.electInvoice.R.layout.fragment_draw);
      sKeys.put("layout/fragment_draw_site_0", com.bradevik.electInvoice.R.layout.fragment_draw_site);
      sKeys.put("layout/fragment_dump_0", com.bradevik.electInvoice.R.layout.fragment_dump);
      sKeys.put("layout/fragment_in_0", com.bradevik.electInvoice.R.layout.fragment_in);
      sKeys.put("layout/fragment_input_0", com.bradevik.electInvoice.R.layout.fragment_input);
      sKeys.put("layout/fragment_input_name_0", com.bradevik.electInvoice.R.layout.fragment_input_name);
      sKeys.put("layout/fragment_invite_0", com.bradevik.electInvoice.R.layout.fragment_invite);
      sKeys.put("layout/fragment_main_0", com.bradevik.electInvoice.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.bradevik.electInvoice.R.layout.fragment_mine);
      sKeys.put("layout/fragment_no_company_0", com.bradevik.electInvoice.R.layout.fragment_no_company);
      sKeys.put("layout/fragment_no_network_0", com.bradevik.electInvoice.R.layout.fragment_no_network);
      sKeys.put("layout/fragment_out_0", com.bradevik.electInvoice.R.layout.fragment_out);
      sKeys.put("layout/fragment_personal_0", com.bradevik.electInvoice.R.layout.fragment_personal);
      sKeys.put("layout/fragment_print_0", com.bradevik.electInvoice.R.layout.fragment_print);
      sKeys.put("layout/fragment_project_manage_0", com.bradevik.electInvoice.R.layout.fragment_project_manage);
      sKeys.put("layout/fragment_protocol_0", com.bradevik.electInvoice.R.layout.fragment_protocol);
      sKeys.put("layout/fragment_schedule_0", com.bradevik.electInvoice.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_search_0", com.bradevik.electInvoice.R.layout.fragment_search);
      sKeys.put("layout/fragment_sign_0", com.bradevik.electInvoice.R.layout.fragment_sign);
      sKeys.put("layout/fragment_sign_detail_0", com.bradevik.electInvoice.R.layout.fragment_sign_detail);
      sKeys.put("layout/fragment_site_0", com.bradevik.electInvoice.R.layout.fragment_site);
      sKeys.put("layout/fragment_site_and_earth_0", com.bradevik.electInvoice.R.layout.fragment_site_and_earth);
      sKeys.put("layout/fragment_start_0", com.bradevik.electInvoice.R.layout.fragment_start);
      sKeys.put("layout/fragment_statistics_0", com.bradevik.electInvoice.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_transport_sign_0", com.bradevik.electInvoice.R.layout.fragment_transport_sign);
      sKeys.put("layout/fragment_unload_setting_0", com.bradevik.electInvoice.R.layout.fragment_unload_setting);
      sKeys.put("layout/goods_item_0", com.bradevik.electInvoice.R.layout.goods_item);
      sKeys.put("layout/goods_item_sub_0", com.bradevik.electInvoice.R.layout.goods_item_sub);
      sKeys.put("layout/header_0", com.bradevik.electInvoice.R.layout.header);
      sKeys.put("layout/header_rv_add_0", com.bradevik.electInvoice.R.layout.header_rv_add);
      sKeys.put("layout/in_cargo_item_0", com.bradevik.electInvoice.R.layout.in_cargo_item);
      sKeys.put("layout/include_search_view_0", com.bradevik.electInvoice.R.layout.include_search_view);
      sKeys.put("layout/include_search_view_edit_0", com.bradevik.electInvoice.R.layout.include_search_view_edit);
      sKeys.put("layout/include_site_info_0", com.bradevik.electInvoice.R.layout.include_site_info);
      sKeys.put("layout/item_apply_record_0", com.bradevik.electInvoice.R.layout.item_apply_record);
      sKeys.put("layout/item_collected_project_0", com.bradevik.electInvoice.R.layout.item_collected_project);
      sKeys.put("layout/item_out_cost_0", com.bradevik.electInvoice.R.layout.item_out_cost);
      sKeys.put("layout/item_out_dump_0", com.bradevik.electInvoice.R.layout.item_out_dump);
      sKeys.put("layout/item_pca_0", com.bradevik.electInvoice.R.layout.item_pca);
      sKeys.put("layout/item_project_remark_0", com.bradevik.electInvoice.R.layout.item_project_remark);
      sKeys.put("layout/item_site_position_0", com.bradevik.electInvoice.R.layout.item_site_position);
      sKeys.put("layout/item_work_arrange_0", com.bradevik.electInvoice.R.layout.item_work_arrange);
      sKeys.put("layout/normal_toolbar_0", com.bradevik.electInvoice.R.layout.normal_toolbar);
      sKeys.put("layout/offline_item_0", com.bradevik.electInvoice.R.layout.offline_item);
      sKeys.put("layout/pop_up_window_0", com.bradevik.electInvoice.R.layout.pop_up_window);
      sKeys.put("layout/recycler_load_footer_0", com.bradevik.electInvoice.R.layout.recycler_load_footer);
      sKeys.put("layout/role_item_0", com.bradevik.electInvoice.R.layout.role_item);
      sKeys.put("layout/tab_view_statistic_0", com.bradevik.electInvoice.R.layout.tab_view_statistic);
      sKeys.put("layout/tag_item_0", com.bradevik.electInvoice.R.layout.tag_item);
      // This is the 91st entry. Adding a layout means adding a LAYOUT_ constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper its block number selects, and a key
      // here. All four must use the same tag string and resource id.
      sKeys.put("layout/toolbar_search_text_0", com.bradevik.electInvoice.R.layout.toolbar_search_text);
    }
  }
}
