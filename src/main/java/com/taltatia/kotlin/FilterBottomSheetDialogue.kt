/*
 * Shows a bottom sheet with horizontal cuisine and food-type lists taken from the shared
 * HomeFilterHelper, plus a collapsible rating row and list/grid layout choices. onCreateView loads
 * the lists, wires the adapters and click handlers, and once the dialog is shown the sheet is
 * fixed at 85% of the window height and expanded. Tapping a cuisine flips its selection in place
 * and rewrites the stored cuisine id in PrefHelper. The layout and apply buttons report the chosen
 * layout type to the listener and dismiss, so setFilterDataSelectionListener must be called before
 * those buttons are tapped.
 */
package com.taltatia.kotlin

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltatia.R
import com.taltatia.adapter.CategoryListAdapter
import com.taltatia.adapter.CuisineListAdapter
import com.taltatia.databinding.LayoutFilterBottomSheetBinding
import com.taltatia.filter.HomeFilterHelper
import com.taltatia.serializers.cuisine.CuisineList
import com.taltatia.serializers.cuisine.FoodTypeList
import com.taltatia.utils.PrefHelper
import java.util.ArrayList

/**
 * Acts as the click listener for its own buttons and, because it is passed to CuisineListAdapter,
 * for cuisine item views too.
 */
class FilterBottomSheetDialogue : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: LayoutFilterBottomSheetBinding
    /**
     * Dereferenced with !! in onClick, so tapping list, grid or apply before a listener is set
     * throws.
     */
    private var filterDataSelectionListener: FilterDataSelectionListener? = null

    lateinit var cuisineListAdapter: CuisineListAdapter
    lateinit var foodTypeListAdapter: CategoryListAdapter

    /**
     * These start empty and are replaced by getFilterList; the selected flags of listCuisine items
     * are changed in place by onClick.
     */
    private var listCuisine: List<CuisineList> = ArrayList()
    private var listFoodCategory: List<FoodTypeList> = ArrayList()
    private var listFoodType: List<FoodTypeList> = ArrayList()

    /**
     * True means the rating row is hidden and the arrow points up.
     */
    var isUp: Boolean = true
    var isSelected: Boolean = true

    var rating: String = ""
    /**
     * Reported by the apply button unless a layout card was tapped, which reports and dismisses at
     * once.
     */
    var layoutType: String = "list"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_filter_bottom_sheet, container, false
        )
        setStyle(STYLE_NORMAL, theme)
        // Both adapters are built first so the lateinit fields exist before the set*Adapter
        // methods read itemCount; getFilterList then swaps in the real lists.
        cuisineListAdapter = CuisineListAdapter(activity, listCuisine, this)
        foodTypeListAdapter = CategoryListAdapter(activity, listFoodType)
        getFilterList()
        binding.recyclerCuisineList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerFoodTypeList.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        setCuisineListAdapter(activity, binding, listCuisine)
        setFoodTypeListAdapter(activity, binding, listFoodType)
        clickListner()
        return binding.root
    }

    /**
     * A non-empty list updates the current adapter in place if it already has items, otherwise a
     * new adapter over the list is created and attached to the RecyclerView. A null or empty list
     * leaves the adapter as it is, but it is still notified.
     */
    private fun setCuisineListAdapter(
        context: Context?,
        homeBinding: LayoutFilterBottomSheetBinding,
        listCuisine: List<CuisineList>?
    ) {
        if (listCuisine != null && !listCuisine.isEmpty()) {
            if (cuisineListAdapter.itemCount > 0) {
                cuisineListAdapter.setData(listCuisine)
            } else {
                cuisineListAdapter = CuisineListAdapter(context, listCuisine, this)
                homeBinding.recyclerCuisineList.adapter = cuisineListAdapter
            }
        }
        cuisineListAdapter.notifyDataSetChanged()
    }

    /**
     * Same choice as setCuisineListAdapter, except that it returns straight after setData and
     * makes no notify call itself.
     */
    fun setFoodTypeListAdapter(
        context: Context?,
        homeBinding: LayoutFilterBottomSheetBinding,
        listFoodType: List<FoodTypeList>?
    ) {
        if (listFoodType != null && listFoodType.size > 0) {
            if (foodTypeListAdapter.itemCount > 0) {
                foodTypeListAdapter.setData(listFoodType)
                return
            }
            foodTypeListAdapter = CategoryListAdapter(context, listFoodType)
            homeBinding.recyclerFoodTypeList.adapter = foodTypeListAdapter
        }
    }

    /**
     * The cuisine list is read with the activity as context; the category and type lists are plain
     * properties of the singleton.
     */
    private fun getFilterList() {
        listCuisine = HomeFilterHelper.getInstance().getCuisineList(activity)
        listFoodCategory = HomeFilterHelper.getInstance().foodCategoryList
        listFoodType = HomeFilterHelper.getInstance().foodTypeList
    }

    /**
     * Finds the Material sheet container, fixes its height and forces the expanded state, so the
     * sheet opens at that height rather than at its peek height.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getBottomSheetDialogDefaultHeight()
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Multiplies before dividing in integer math, e.g. a 2000 px window gives 2000*85/100 = 1700
     * px.
     */
    private fun getBottomSheetDialogDefaultHeight(): Int {
        return getWindowHeight() * 85 / 100
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        val window: WindowManager
        // Requires the fragment's context to be an Activity; a null context fails on !! and any
        // other context type fails on the cast.
        window = (context as Activity?)!!.windowManager
        window.getDefaultDisplay().getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred until the dialog is shown, so setupRatio sizes the sheet container once the
        // dialog window is up.
        dialog!!.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            setupRatio(d)
        })
    }

    private fun clickListner() {
        binding.tvApplyFilter.setOnClickListener(this)
        binding.cvGridView.setOnClickListener(this)
        binding.cvListView.setOnClickListener(this)
        binding.ivUpDown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Each tap swaps the arrow icon and shows or hides the rating row together,
                // keeping isUp in step with the row's visibility.
                if (isUp) {
                    isUp = false
                    binding.ivUpDown.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity!!,
                            R.drawable.ic_arrow_down
                        )
                    )
                    binding.rlrating.visibility = View.VISIBLE
                } else {
                    isUp = true
                    binding.ivUpDown.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity!!,
                            R.drawable.ic_arrow_up
                        )
                    )
                    binding.rlrating.visibility = View.GONE
                }
            }
        })

        binding.ivRating.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isSelected = isSelected;

                // When isSelected is true the checked icon is shown and the flag drops to false,
                // so taps alternate; since the flag starts true, the first tap shows the check.
                if (isSelected) {
                    binding.ivRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity!!,
                            R.drawable.ic_select_ckeck
                        )
                    )
                    isSelected = false
                } else {
                    binding.ivRating.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity!!,
                            R.drawable.ic_unselect_check
                        )
                    )
                    isSelected = true
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The view's tag is read as the item's index in listCuisine, e.g. tag 2 flips the
            // third cuisine's selected flag.
            R.id.rlCuisineItem -> {
                listCuisine.get(v.tag as Int).isSelected =
                    !listCuisine[v.tag as Int].isSelected

                // The stored id ends up as the last selected cuisine in list order. If nothing is
                // selected, the stored value is cleared.
                PrefHelper.getInstance().setString(PrefHelper.KEY_SELECTED_CUISINE_ID, "")
                // Later matches overwrite earlier ones, e.g. with items 1 and 3 selected the id of
                // item 3 is what stays stored.
                for (i in 0..listCuisine.size - 1) {
                    if (listCuisine[i].isSelected) {
                        PrefHelper.getInstance().setString(
                            PrefHelper.KEY_SELECTED_CUISINE_ID,
                            listCuisine[i].cuisineId.toString()
                        )
                    }
                }
                // Passes the changed list back to the adapter so the item visuals match the new
                // flags.
                cuisineListAdapter.setData(listCuisine)
            }

            // Sets the layout type and sends it at once; unlike apply, there is no separate
            // confirm step.
            R.id.cvListView -> {
                layoutType = "list"
                filterDataSelectionListener!!.onSelectFilterData(layoutType)
                dismiss()
            }

            R.id.cvGridView -> {
                layoutType = "grid"
                filterDataSelectionListener!!.onSelectFilterData(layoutType)
                dismiss()
            }

            R.id.tvApplyFilter -> {
                filterDataSelectionListener!!.onSelectFilterData(layoutType)
                dismiss()
            }

            else -> {
            }
        }
    }

    /**
     * Also passed to setStyle in onCreateView, so the dialog uses this style.
     */
    override fun getTheme(): Int = R.style.MyBottomSheetTheme

    fun setFilterDataSelectionListener(filterDataSelectionListener: FilterDataSelectionListener) {
        this.filterDataSelectionListener = filterDataSelectionListener
    }

    /**
     * Receives "list" or "grid", whichever layout was last chosen, defaulting to "list".
     */
    interface FilterDataSelectionListener {
        fun onSelectFilterData(layoutType: String)
    }

    companion object {
        /**
         * Exposed as a static method for Java callers; it takes no arguments because the sheet
         * loads its lists from HomeFilterHelper when its view is created.
         */
        @JvmStatic
        fun newInstance(): FilterBottomSheetDialogue {
            return FilterBottomSheetDialogue()
        }
    }

}
