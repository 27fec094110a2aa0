/* Stands in for Material's BottomSheetDialog under the short name the code builds: it is that class. */
package app.ui.base

typealias e_2 = com.google.android.material.bottomsheet.BottomSheetDialog
