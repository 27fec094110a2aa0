/* Stands in for Material's BottomSheetDialogFragment under the short name the code extends: it is that class. */
package b8

typealias p_2 = com.google.android.material.bottomsheet.BottomSheetDialogFragment
