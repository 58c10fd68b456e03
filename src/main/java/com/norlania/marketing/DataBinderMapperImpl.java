/*
 * Turns an inflated view plus its layout resource id into the matching data binding object, and
 * answers the reverse lookups the data binding runtime asks a mapper for. A layout resource id is
 * first folded into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then
 * checked against the exact string expected for that layout before the binding class is built.
 * getLayoutId runs the other way, from a tag string back to a layout resource id, through the
 * InnerLayoutIdLookup holder table, and convertBrIdToString names binding variables through
 * InnerBrLookup. The two tables agree: every tag string tested in getDataBinder is also a key in
 * InnerLayoutIdLookup, and collectDependencies hands back further mappers to consult.
 */
package com.norlania.marketing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlania.marketing.databinding.ActivityAddPeizaiBindingImpl;
import com.norlania.marketing.databinding.ChooseUiItemProductBindingImpl;
import com.norlania.marketing.databinding.DealerChannleInfoBindingImpl;
import com.norlania.marketing.databinding.FragmentChannelBindingImpl;
import com.norlania.marketing.databinding.FragmentDealerBasicInfoBindingImpl;
import com.norlania.marketing.databinding.FragmentDealerPaymentInfoBindingImpl;
import com.norlania.marketing.databinding.FragmentDealerSalleBindingImpl;
import com.norlania.marketing.databinding.FragmentLargerBasicInfoBindingImpl;
import com.norlania.marketing.databinding.FragmentLargerOperateInfoBindingImpl;
import com.norlania.marketing.databinding.FragmentLargerSalleBindingImpl;
import com.norlania.marketing.databinding.FragmentPerformanceAnalysisBindingImpl;
import com.norlania.marketing.databinding.FragmentSalleAnalysisBindingImpl;
import com.norlania.marketing.databinding.FragmentTerminalBulidBindingImpl;
import com.norlania.marketing.databinding.FragmentTerminalInfoBindingImpl;
import com.norlania.marketing.databinding.FragmentTerminalOperateBindingImpl;
import com.norlania.marketing.databinding.FragmentTerminalSalleBindingImpl;
import com.norlania.marketing.databinding.GridImageBindingImpl;
import com.norlania.marketing.databinding.ItemBusinessListBindingImpl;
import com.norlania.marketing.databinding.ItemCateListNewBindingImpl;
import com.norlania.marketing.databinding.ItemFarmtechmeetingListBindingImpl;
import com.norlania.marketing.databinding.ItemHuafeiMaterialListNewBindingImpl;
import com.norlania.marketing.databinding.ItemLargeGrowerListBindingImpl;
import com.norlania.marketing.databinding.ItemLargerSallerYearBindingImpl;
import com.norlania.marketing.databinding.ItemMyPutTaskUnfinishedBindingImpl;
import com.norlania.marketing.databinding.ItemNewBankinfoListBindingImpl;
import com.norlania.marketing.databinding.ItemNewDealerProductApplyboundBindingImpl;
import com.norlania.marketing.databinding.ItemNewDealerProductBoundBindingImpl;
import com.norlania.marketing.databinding.ItemNewDistributorListBindingImpl;
import com.norlania.marketing.databinding.ItemNewSallerYearBindingImpl;
import com.norlania.marketing.databinding.ItemNoteBindingImpl;
import com.norlania.marketing.databinding.ItemPerformanceListBindingImpl;
import com.norlania.marketing.databinding.ItemPerformanceRecordListBindingImpl;
import com.norlania.marketing.databinding.ItemTeamListBindingImpl;
import com.norlania.marketing.databinding.ItemVisitSimpleBindingImpl;
import com.norlania.marketing.databinding.NewItemDealerProductBoundBindingImpl;
import com.norlania.marketing.databinding.UiItemProductBindingImpl;
import com.norlania.marketing.databinding.UiItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance fields, so every instance behaves the same and carries
 * no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids count up from 1 to 37 in the order the layouts are listed. 0 is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYADDPEIZAI = 1;

  private static final int LAYOUT_CHOOSEUIITEMPRODUCT = 2;

  private static final int LAYOUT_DEALERCHANNLEINFO = 3;

  private static final int LAYOUT_FRAGMENTCHANNEL = 4;

  private static final int LAYOUT_FRAGMENTDEALERBASICINFO = 5;

  private static final int LAYOUT_FRAGMENTDEALERPAYMENTINFO = 6;

  private static final int LAYOUT_FRAGMENTDEALERSALLE = 7;

  private static final int LAYOUT_FRAGMENTLARGERBASICINFO = 8;

  private static final int LAYOUT_FRAGMENTLARGEROPERATEINFO = 9;

  private static final int LAYOUT_FRAGMENTLARGERSALLE = 10;

  private static final int LAYOUT_FRAGMENTPERFORMANCEANALYSIS = 11;

  private static final int LAYOUT_FRAGMENTSALLEANALYSIS = 12;

  private static final int LAYOUT_FRAGMENTTERMINALBULID = 13;

  private static final int LAYOUT_FRAGMENTTERMINALINFO = 14;

  private static final int LAYOUT_FRAGMENTTERMINALOPERATE = 15;

  private static final int LAYOUT_FRAGMENTTERMINALSALLE = 16;

  private static final int LAYOUT_GRIDIMAGE = 17;

  private static final int LAYOUT_ITEMBUSINESSLIST = 18;

  private static final int LAYOUT_ITEMCATELISTNEW = 19;

  private static final int LAYOUT_ITEMFARMTECHMEETINGLIST = 20;

  private static final int LAYOUT_ITEMHUAFEIMATERIALLISTNEW = 21;

  private static final int LAYOUT_ITEMLARGEGROWERLIST = 22;

  private static final int LAYOUT_ITEMLARGERSALLERYEAR = 23;

  private static final int LAYOUT_ITEMMYPUTTASKUNFINISHED = 24;

  private static final int LAYOUT_ITEMNEWBANKINFOLIST = 25;

  private static final int LAYOUT_ITEMNEWDEALERPRODUCTAPPLYBOUND = 26;

  private static final int LAYOUT_ITEMNEWDEALERPRODUCTBOUND = 27;

  private static final int LAYOUT_ITEMNEWDISTRIBUTORLIST = 28;

  private static final int LAYOUT_ITEMNEWSALLERYEAR = 29;

  private static final int LAYOUT_ITEMNOTE = 30;

  private static final int LAYOUT_ITEMPERFORMANCELIST = 31;

  private static final int LAYOUT_ITEMPERFORMANCERECORDLIST = 32;

  private static final int LAYOUT_ITEMTEAMLIST = 33;

  private static final int LAYOUT_ITEMVISITSIMPLE = 34;

  private static final int LAYOUT_NEWITEMDEALERPRODUCTBOUND = 35;

  private static final int LAYOUT_UIITEMPRODUCT = 36;

  /**
   * Highest local id. The same count of 37 is passed as the starting capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_UIITEMVIDEO = 37;

  /**
   * Keyed by the app's R.layout resource id and valued by the local ids above. It is filled once,
   * in the static block below when the class is initialised, and only read after that. The 37 is
   * just a starting size, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each layout appears once, so no key is overwritten; for example R.layout.grid_image maps to
    // 17 and R.layout.ui_item_video to 37. A layout added here also needs a LAYOUT_ constant, a
    // switch case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the case, it
    // resolves to a local id the switch does not handle and falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_peizai, LAYOUT_ACTIVITYADDPEIZAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_ui_item_product, LAYOUT_CHOOSEUIITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dealer_channle_info, LAYOUT_DEALERCHANNLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel, LAYOUT_FRAGMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_basic_info, LAYOUT_FRAGMENTDEALERBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_payment_info, LAYOUT_FRAGMENTDEALERPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dealer_salle, LAYOUT_FRAGMENTDEALERSALLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_larger_basic_info, LAYOUT_FRAGMENTLARGERBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_larger_operate_info, LAYOUT_FRAGMENTLARGEROPERATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_larger_salle, LAYOUT_FRAGMENTLARGERSALLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance_analysis, LAYOUT_FRAGMENTPERFORMANCEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salle_analysis, LAYOUT_FRAGMENTSALLEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_bulid, LAYOUT_FRAGMENTTERMINALBULID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_info, LAYOUT_FRAGMENTTERMINALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_operate, LAYOUT_FRAGMENTTERMINALOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_salle, LAYOUT_FRAGMENTTERMINALSALLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_image, LAYOUT_GRIDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_list, LAYOUT_ITEMBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cate_list_new, LAYOUT_ITEMCATELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_farmtechmeeting_list, LAYOUT_ITEMFARMTECHMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_huafei_material_list_new, LAYOUT_ITEMHUAFEIMATERIALLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_grower_list, LAYOUT_ITEMLARGEGROWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_larger_saller_year, LAYOUT_ITEMLARGERSALLERYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_put_task_unfinished, LAYOUT_ITEMMYPUTTASKUNFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_bankinfo_list, LAYOUT_ITEMNEWBANKINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dealer_product_applybound, LAYOUT_ITEMNEWDEALERPRODUCTAPPLYBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dealer_product_bound, LAYOUT_ITEMNEWDEALERPRODUCTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_distributor_list, LAYOUT_ITEMNEWDISTRIBUTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_saller_year, LAYOUT_ITEMNEWSALLERYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_list, LAYOUT_ITEMPERFORMANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performance_record_list, LAYOUT_ITEMPERFORMANCERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, LAYOUT_ITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_simple, LAYOUT_ITEMVISITSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_dealer_product_bound, LAYOUT_NEWITEMDEALERPRODUCTBOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_product, LAYOUT_UIITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_video, LAYOUT_UIITEMVIDEO);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the binding class, and the
   * view's tag confirms that the view matches that layout. Returns null for layout ids absent from
   * the table, and throws when the id is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray.get. For example, a layout id not put in the
    // static block yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to its layout, so a known layout with an
        // untagged root view fails here instead of being bound.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a positive local id with no case leaves the switch and
      // reaches the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPEIZAI: {
          // The literal is the receiver of equals, so a non-String tag, or a String with any other
          // text, simply fails the comparison without an exception from equals itself. For a view
          // tagged exactly "layout/activity_add_peizai_0" the binding is created; any other tag
          // reaches the throw on the next line. Every case below follows this same pattern with
          // its own layout name and binding class.
          if ("layout/activity_add_peizai_0".equals(tag)) {
            return new ActivityAddPeizaiBindingImpl(component, view);
          }
          // The received tag is placed in the message so that a mismatch shows what the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_add_peizai is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEUIITEMPRODUCT: {
          if ("layout/choose_ui_item_product_0".equals(tag)) {
            return new ChooseUiItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_ui_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DEALERCHANNLEINFO: {
          if ("layout/dealer_channle_info_0".equals(tag)) {
            return new DealerChannleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dealer_channle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNEL: {
          if ("layout/fragment_channel_0".equals(tag)) {
            return new FragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEALERBASICINFO: {
          if ("layout/fragment_dealer_basic_info_0".equals(tag)) {
            return new FragmentDealerBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEALERPAYMENTINFO: {
          if ("layout/fragment_dealer_payment_info_0".equals(tag)) {
            return new FragmentDealerPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_payment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEALERSALLE: {
          if ("layout/fragment_dealer_salle_0".equals(tag)) {
            return new FragmentDealerSalleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dealer_salle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGERBASICINFO: {
          if ("layout/fragment_larger_basic_info_0".equals(tag)) {
            return new FragmentLargerBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_larger_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEROPERATEINFO: {
          if ("layout/fragment_larger_operate_info_0".equals(tag)) {
            return new FragmentLargerOperateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_larger_operate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGERSALLE: {
          if ("layout/fragment_larger_salle_0".equals(tag)) {
            return new FragmentLargerSalleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_larger_salle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCEANALYSIS: {
          if ("layout/fragment_performance_analysis_0".equals(tag)) {
            return new FragmentPerformanceAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALLEANALYSIS: {
          if ("layout/fragment_salle_analysis_0".equals(tag)) {
            return new FragmentSalleAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_salle_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMINALBULID: {
          if ("layout/fragment_terminal_bulid_0".equals(tag)) {
            return new FragmentTerminalBulidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminal_bulid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMINALINFO: {
          if ("layout/fragment_terminal_info_0".equals(tag)) {
            return new FragmentTerminalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMINALOPERATE: {
          if ("layout/fragment_terminal_operate_0".equals(tag)) {
            return new FragmentTerminalOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminal_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMINALSALLE: {
          if ("layout/fragment_terminal_salle_0".equals(tag)) {
            return new FragmentTerminalSalleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminal_salle is invalid. Received: " + tag);
        }
        // Local id 17, reached when layoutId is R.layout.grid_image; the tag must read
        // "layout/grid_image_0" exactly.
        case  LAYOUT_GRIDIMAGE: {
          if ("layout/grid_image_0".equals(tag)) {
            return new GridImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSLIST: {
          if ("layout/item_business_list_0".equals(tag)) {
            return new ItemBusinessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATELISTNEW: {
          if ("layout/item_cate_list_new_0".equals(tag)) {
            return new ItemCateListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cate_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFARMTECHMEETINGLIST: {
          if ("layout/item_farmtechmeeting_list_0".equals(tag)) {
            return new ItemFarmtechmeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_farmtechmeeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUAFEIMATERIALLISTNEW: {
          if ("layout/item_huafei_material_list_new_0".equals(tag)) {
            return new ItemHuafeiMaterialListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_huafei_material_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLARGEGROWERLIST: {
          if ("layout/item_large_grower_list_0".equals(tag)) {
            return new ItemLargeGrowerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_large_grower_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLARGERSALLERYEAR: {
          if ("layout/item_larger_saller_year_0".equals(tag)) {
            return new ItemLargerSallerYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_larger_saller_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPUTTASKUNFINISHED: {
          if ("layout/item_my_put_task_unfinished_0".equals(tag)) {
            return new ItemMyPutTaskUnfinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_put_task_unfinished is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWBANKINFOLIST: {
          if ("layout/item_new_bankinfo_list_0".equals(tag)) {
            return new ItemNewBankinfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_bankinfo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDEALERPRODUCTAPPLYBOUND: {
          if ("layout/item_new_dealer_product_applybound_0".equals(tag)) {
            return new ItemNewDealerProductApplyboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_dealer_product_applybound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDEALERPRODUCTBOUND: {
          if ("layout/item_new_dealer_product_bound_0".equals(tag)) {
            return new ItemNewDealerProductBoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_dealer_product_bound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDISTRIBUTORLIST: {
          if ("layout/item_new_distributor_list_0".equals(tag)) {
            return new ItemNewDistributorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_distributor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSALLERYEAR: {
          if ("layout/item_new_saller_year_0".equals(tag)) {
            return new ItemNewSallerYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_saller_year is invalid. Received: " + tag);
        }
        // Local id 30. R.layout.item_note lands here, and the tag "layout/item_note_0" is also the
        // key that getLayoutId turns back into R.layout.item_note.
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMANCELIST: {
          if ("layout/item_performance_list_0".equals(tag)) {
            return new ItemPerformanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMANCERECORDLIST: {
          if ("layout/item_performance_record_list_0".equals(tag)) {
            return new ItemPerformanceRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performance_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if ("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITSIMPLE: {
          if ("layout/item_visit_simple_0".equals(tag)) {
            return new ItemVisitSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMDEALERPRODUCTBOUND: {
          if ("layout/new_item_dealer_product_bound_0".equals(tag)) {
            return new NewItemDealerProductBoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_dealer_product_bound is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMPRODUCT: {
          if ("layout/ui_item_product_0".equals(tag)) {
            return new UiItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_product is invalid. Received: " + tag);
        }
        // Last case, local id 37; it matches the final entry of both lookup tables.
        case  LAYOUT_UIITEMVIDEO: {
          if ("layout/ui_item_video_0".equals(tag)) {
            return new UiItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a local id
    // without a case. Null tells the caller that this mapper builds no binding for the layout.
    return null;
  }

  /**
   * Multi-root variant. It validates its input much like the single-view method, but it has no
   * case that builds a binding for any layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for views
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      // Null or empty arrays and unknown layout ids give null before any view is touched.
      return null;
    }
    // Check tag of the first view
    if(views[0].getTag() == null) {
      // Only the first view's tag is checked. With a known layout and an untagged first view, this
      // throws the same exception as the single-view method.
      throw new RuntimeException("view must have a tag");
    }
    // Every path that gets past the checks returns null here, since there is no per-layout branch
    // in this method.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout id, read from the nested holder table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the value that means no layout, without touching the holder
    // table. This keeps InnerLayoutIdLookup from being initialised just to look up a null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initialiser, which
    // puts all 37 entries before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, and a hit is unboxed; for example "layout/item_team_list_0" gives
    // R.layout.item_team_list.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable's small integer id to its name. Only ids 0, 1 and 2 are known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any other id, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and variables this one does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call builds a new list and new mapper instances rather than reusing ones from an
    // earlier call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // List order follows insertion: the baseAdapters mapper first, then the com.chad.library
    // mapper.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is built only when convertBrIdToString first reads it, because the JVM
   * initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 equals the three names put below. Keys run densely from 0, so each lookup is a
     * short binary search over three keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 carries the name "_all", and ids 1 and 2 carry the other two names; for example
      // convertBrIdToString(2) returns "data1".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "data1");
    }
  }

  /**
   * Holder for the tag-to-layout table, so the strings are loaded only when getLayoutId first
   * needs them for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 37 up to a 64-slot table. At the default 0.75 load
     * factor the resize threshold is 48, so all 37 entries go in without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, and values are the
      // same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. For example,
      // "layout/item_note_0" yields R.layout.item_note, the outer table maps that to 30, and the
      // switch turns it into ItemNoteBindingImpl. A new layout's tag must be spelled here exactly
      // as in its case, or getLayoutId returns 0 for it.
      sKeys.put("layout/activity_add_peizai_0", R.layout.activity_add_peizai);
      sKeys.put("layout/choose_ui_item_product_0", R.layout.choose_ui_item_product);
      sKeys.put("layout/dealer_channle_info_0", R.layout.dealer_channle_info);
      sKeys.put("layout/fragment_channel_0", R.layout.fragment_channel);
      sKeys.put("layout/fragment_dealer_basic_info_0", R.layout.fragment_dealer_basic_info);
      sKeys.put("layout/fragment_dealer_payment_info_0", R.layout.fragment_dealer_payment_info);
      sKeys.put("layout/fragment_dealer_salle_0", R.layout.fragment_dealer_salle);
      sKeys.put("layout/fragment_larger_basic_info_0", R.layout.fragment_larger_basic_info);
      sKeys.put("layout/fragment_larger_operate_info_0", R.layout.fragment_larger_operate_info);
      sKeys.put("layout/fragment_larger_salle_0", R.layout.fragment_larger_salle);
      sKeys.put("layout/fragment_performance_analysis_0", R.layout.fragment_performance_analysis);
      sKeys.put("layout/fragment_salle_analysis_0", R.layout.fragment_salle_analysis);
      sKeys.put("layout/fragment_terminal_bulid_0", R.layout.fragment_terminal_bulid);
      sKeys.put("layout/fragment_terminal_info_0", R.layout.fragment_terminal_info);
      sKeys.put("layout/fragment_terminal_operate_0", R.layout.fragment_terminal_operate);
      sKeys.put("layout/fragment_terminal_salle_0", R.layout.fragment_terminal_salle);
      sKeys.put("layout/grid_image_0", R.layout.grid_image);
      sKeys.put("layout/item_business_list_0", R.layout.item_business_list);
      sKeys.put("layout/item_cate_list_new_0", R.layout.item_cate_list_new);
      sKeys.put("layout/item_farmtechmeeting_list_0", R.layout.item_farmtechmeeting_list);
      sKeys.put("layout/item_huafei_material_list_new_0", R.layout.item_huafei_material_list_new);
      sKeys.put("layout/item_large_grower_list_0", R.layout.item_large_grower_list);
      sKeys.put("layout/item_larger_saller_year_0", R.layout.item_larger_saller_year);
      sKeys.put("layout/item_my_put_task_unfinished_0", R.layout.item_my_put_task_unfinished);
      sKeys.put("layout/item_new_bankinfo_list_0", R.layout.item_new_bankinfo_list);
      sKeys.put("layout/item_new_dealer_product_applybound_0", R.layout.item_new_dealer_product_applybound);
      sKeys.put("layout/item_new_dealer_product_bound_0", R.layout.item_new_dealer_product_bound);
      sKeys.put("layout/item_new_distributor_list_0", R.layout.item_new_distributor_list);
      sKeys.put("layout/item_new_saller_year_0", R.layout.item_new_saller_year);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_performance_list_0", R.layout.item_performance_list);
      sKeys.put("layout/item_performance_record_list_0", R.layout.item_performance_record_list);
      sKeys.put("layout/item_team_list_0", R.layout.item_team_list);
      sKeys.put("layout/item_visit_simple_0", R.layout.item_visit_simple);
      sKeys.put("layout/new_item_dealer_product_bound_0", R.layout.new_item_dealer_product_bound);
      sKeys.put("layout/ui_item_product_0", R.layout.ui_item_product);
      // Final entry. The table holds one tag per layout, 37 in all, matching the outer lookup one
      // for one.
      sKeys.put("layout/ui_item_video_0", R.layout.ui_item_video);
    }
  }
}
