/*
 * Shows a language list mixing three row kinds: parents with children, parents without, and child
 * region rows. getItemViewType maps each entry of i.f to a view type, onCreateViewHolder inflates
 * the matching layout and checks every required view before building a holder, and
 * onBindViewHolder reads the entry at the same position and fills that holder with icon, names,
 * flags, spacing and selection state. Each adapter passes its own diff executor and the shared
 * itemCallback to the base class, so item type, holder type and bound entry must stay in step.
 */
package app.language;

import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;

import app.functions.OneArgFunction;

import adapters.DiffItemCallback;

import app.scratchcard.data.ViewBinder;

import bindings.ChildLanguageBinding;
import bindings.ParentWithChildBinding;
import bindings.ParentWithoutChildBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.l_2;
import com.elneria.rbxcounter.rbxcalculator.tips.R;

import differ.DifferConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import items.ChildLanguageItem;
import items.LanguageListItem;
import items.ParentWithChildItem;
import items.ParentWithoutChildItem;

public final class LanguageAdapter extends m0_2 {
    /**
     * Shared by all instances; built with 2 and handed to DifferConfig in the constructor.
     */
    public static final DiffItemCallback itemCallback = new DiffItemCallback(2);
    /**
     * Public and reassignable; the constructor only supplies its initial c_2 value.
     */
    public OneArgFunction sessionProvider;

    public LanguageAdapter() {
        // Each adapter calls createExecutor here, so every instance normally gets its own
        // single-thread executor for the DifferConfig, alongside argument 2 and the shared
        // itemCallback.
        super(new DifferConfig(2, createExecutor(), itemCallback));
        this.sessionProvider = new actions.NoOpCallback(3);
    }

    // Falls back to the shared diff executor when no single-thread executor is available
    private static ExecutorService createExecutor() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        if (newSingleThreadExecutor == null) {
            // The pool of two threads is created at most once under the lock on c_2.a, and every
            // later caller of this branch reuses it.
            synchronized (androidx.recyclerview.widget.c_2.a) {
                if (androidx.recyclerview.widget.c_2.b == null) {
                    androidx.recyclerview.widget.c_2.b = Executors.newFixedThreadPool(2);
                }
            }
            newSingleThreadExecutor = androidx.recyclerview.widget.c_2.b;
        }
        return newSingleThreadExecutor;
    }

    // 0: parent with children, 1: parent without children, 2: child
    @Override
    public final int getItemViewType(int position) {
        // Entries come from i.f by position; the cast needs every entry to be a LanguageListItem.
        LanguageListItem languageListItem = (LanguageListItem) this.i.f.get(position);
        if (languageListItem instanceof ChildLanguageItem) {
            return 2;
        }
        if (languageListItem instanceof ParentWithChildItem) {
            return 0;
        }
        if (languageListItem instanceof ParentWithoutChildItem) {
            return 1;
        }
        // Any other LanguageListItem subtype ends in a thrown NoWhenBranchMatchedException, so a new row kind needs a
        // branch here, in onCreateViewHolder and in onBindViewHolder.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Binds only when the holder kind and entry kind match; a position outside 0 to size-1 or a
     * mismatched pair returns without touching the views, so a recycled holder keeps what it
     * showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view;
        androidx.recyclerview.widget.f_2 currentList = this.i;
        if (position < currentList.f.size()) {
            androidx.recyclerview.widget.f_2 currentList2 = this.i;
            if (position < currentList2.f.size()) {
                if (position >= 0) {
                    LanguageListItem languageListItem = (LanguageListItem) currentList2.f.get(position);
                    if ((holder instanceof ParentWithChildHolder) && (languageListItem instanceof ParentWithChildItem)) {
                        ParentWithChildHolder parentWithChildHolder = (ParentWithChildHolder) holder;
                        ParentWithChildItem parentWithChildItem = (ParentWithChildItem) languageListItem;
                        // Replaces any item left from an earlier bind of this recycled holder.
                        parentWithChildHolder.item = parentWithChildItem;
                        ParentWithChildBinding parentWithChildBinding = parentWithChildHolder.binding;
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the animation shows
                        // only when showAnimation is true and takes no space otherwise.
                        parentWithChildBinding.animationView.setVisibility(parentWithChildItem.showAnimation ? 0 : 8);
                        parentWithChildBinding.ivLanguage.setImageResource(parentWithChildItem.iconRes);
                        parentWithChildBinding.tvLanguage.setText(parentWithChildItem.languageName);
                        parentWithChildBinding.regionName.setText(parentWithChildItem.regionName);
                        ((FlagAdapter) parentWithChildHolder.flagAdapter.getValue()).a(parentWithChildItem.flags);
                        // The top spacer is gone only at adapter position 0: the first row sits
                        // flush, while a row at position 3 compares 3 != 0 and sets 0, showing the
                        // spacer.
                        parentWithChildBinding.paddingTop.setVisibility(parentWithChildHolder.getBindingAdapterPosition() != 0 ? 0 : 8);
                        return;
                    }
                    if ((holder instanceof ParentWithoutChildHolder) && (languageListItem instanceof ParentWithoutChildItem)) {
                        ParentWithoutChildHolder parentWithoutChildHolder = (ParentWithoutChildHolder) holder;
                        ParentWithoutChildItem parentWithoutChildItem = (ParentWithoutChildItem) languageListItem;
                        parentWithoutChildHolder.item = parentWithoutChildItem;
                        ParentWithoutChildBinding itemView = parentWithoutChildHolder.binding;
                        View view2 = itemView.animationView;
                        AppCompatImageView icSelect = itemView.icSelect;
                        TextView regionName = itemView.regionName;
                        TextView tvLanguage = itemView.tvLanguage;
                        // Same animation, spacer and text rules as the parent row with children,
                        // minus the nested flags.
                        view2.setVisibility(parentWithoutChildItem.showAnimation ? 0 : 8);
                        itemView.ivLanguage.setImageResource(parentWithoutChildItem.iconRes);
                        tvLanguage.setText(parentWithoutChildItem.languageName);
                        regionName.setText(parentWithoutChildItem.regionName);
                        itemView.paddingTop.setVisibility(parentWithoutChildHolder.getBindingAdapterPosition() != 0 ? 0 : 8);
                        Context context = itemView.rootView.getContext();
                        // Parent rows always hide the select icon with 8 (GONE); the image set
                        // below follows the selection state anyway.
                        icSelect.setVisibility(View.GONE);
                        boolean z = parentWithoutChildItem.selected;
                        View view3 = itemView.containerView;
                        // Selected rows get the "on" background and region_select_color for the
                        // region text; others get "off" and region_unselect_color, while the
                        // language name stays color_primary_text either way.
                        if (z) {
                            view3.setBackgroundResource(R.drawable.bg_item_language_on);
                            tvLanguage.setTextColor(context.getColor(R.color.color_primary_text));
                            regionName.setTextColor(context.getColor(R.color.region_select_color));
                            icSelect.setImageResource(R.drawable.ic_lang_select);
                            return;
                        }
                        view3.setBackgroundResource(R.drawable.bg_item_language_off);
                        tvLanguage.setTextColor(context.getColor(R.color.color_primary_text));
                        regionName.setTextColor(context.getColor(R.color.region_unselect_color));
                        icSelect.setImageResource(R.drawable.ic_lang_unselect);
                        return;
                    }
                    if ((holder instanceof ChildLanguageHolder) && (languageListItem instanceof ChildLanguageItem)) {
                        ChildLanguageHolder childLanguageHolder = (ChildLanguageHolder) holder;
                        ChildLanguageItem childLanguageItem = (ChildLanguageItem) languageListItem;
                        childLanguageHolder.item = childLanguageItem;
                        ChildLanguageBinding binding = childLanguageHolder.binding;
                        TextView regionName2 = binding.regionName;
                        ImageView icSelect2 = (ImageView) binding.icSelect;
                        regionName2.setText(childLanguageItem.regionName);
                        ((ImageView) binding.flag).setImageResource(childLanguageItem.flagRes);
                        // The position comes from the holder rather than the bind argument, and
                        // the entry after it decides the connecting line.
                        int bindingAdapterPosition = childLanguageHolder.getBindingAdapterPosition();
                        LanguageAdapter languageAdapter = childLanguageHolder.adapter;
                        androidx.recyclerview.widget.f_2 currentList3 = languageAdapter.i;
                        // The line is hidden on the last child of a group
                        boolean z2 = bindingAdapterPosition == currentList3.f.size() + -1 || !(currentList3.f.get(childLanguageHolder.getBindingAdapterPosition() + 1) instanceof ChildLanguageItem);
                        view = binding.verticalLine;
                        view.setVisibility(z2 ? 8 : 0);
                        Context context = binding.rootView.getContext();
                        // Child rows hide the select icon with 4 (INVISIBLE), which keeps its
                        // space in the layout, unlike the GONE used for parent rows.
                        icSelect2.setVisibility(View.INVISIBLE);
                        boolean z3 = childLanguageItem.selected;
                        View view4 = binding.regionContainer;
                        // Selection swaps only the container background and the icon image; the
                        // region text color is color_primary_text in both states.
                        if (z3) {
                            view4.setBackgroundResource(R.drawable.bg_item_language_on);
                            icSelect2.setImageResource(R.drawable.ic_lang_select);
                            regionName2.setTextColor(context.getColor(R.color.color_primary_text));
                            return;
                        } else {
                            view4.setBackgroundResource(R.drawable.bg_item_language_off);
                            icSelect2.setImageResource(R.drawable.ic_lang_unselect);
                            regionName2.setTextColor(context.getColor(R.color.color_primary_text));
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * View type 0 builds a ParentWithChildHolder, 1 a ParentWithoutChildHolder and any other value
     * a ChildLanguageHolder, matching getItemViewType. Each branch inflates its layout unattached
     * and looks up the required views in a fixed order; the first one missing sends "Missing
     * required view with ID: " plus its full resource name to l_2.l, and if that call returns, the
     * method falls through to return null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            View inflate = from.inflate(R.layout.item_language_parent_with_child, viewGroup, false);
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animationView);
            if (animationView == null) {
                String resourceName = inflate.getResources().getResourceName(R.id.animationView);
                l_2.l("Missing required view with ID: ".concat(resourceName));
            } else if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrierName)) != null) {
                View containerView = ViewBindings.findChildViewById(inflate, R.id.containerView);
                if (containerView == null) {
                    String resourceName2 = inflate.getResources().getResourceName(R.id.containerView);
                    l_2.l("Missing required view with ID: ".concat(resourceName2));
                } else if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icArrow)) != null) {
                    AppCompatImageView ivLanguage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_language);
                    if (ivLanguage == null) {
                        String resourceName3 = inflate.getResources().getResourceName(R.id.iv_language);
                        l_2.l("Missing required view with ID: ".concat(resourceName3));
                    } else {
                        // paddingTop is the spacer onBindViewHolder hides at position 0.
                        View paddingTop = ViewBindings.findChildViewById(inflate, R.id.paddingTop);
                        if (paddingTop == null) {
                            String resourceName4 = inflate.getResources().getResourceName(R.id.paddingTop);
                            l_2.l("Missing required view with ID: ".concat(resourceName4));
                        } else {
                            TextView regionName = (TextView) ViewBindings.findChildViewById(inflate, R.id.regionName);
                            if (regionName == null) {
                                String resourceName5 = inflate.getResources().getResourceName(R.id.regionName);
                                l_2.l("Missing required view with ID: ".concat(resourceName5));
                            } else {
                                // The root is cast to ConstraintLayout unchecked, so each layout
                                // must have one at its root; the other two branches do the same.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // rvFlag must be a RecyclerView because the holder sets a
                                // FlagAdapter on it.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFlag);
                                if (recyclerView == null) {
                                    String resourceName6 = inflate.getResources().getResourceName(R.id.rvFlag);
                                    l_2.l("Missing required view with ID: ".concat(resourceName6));
                                } else {
                                    // touchView receives the tap handler in ParentWithChildHolder,
                                    // so this row's taps depend on it.
                                    View touchView = ViewBindings.findChildViewById(inflate, R.id.touchView);
                                    if (touchView == null) {
                                        String resourceName7 = inflate.getResources().getResourceName(R.id.touchView);
                                        l_2.l("Missing required view with ID: ".concat(resourceName7));
                                    } else {
                                        TextView languageNameTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_language);
                                        if (languageNameTextView == null) {
                                            String resourceName8 = inflate.getResources().getResourceName(R.id.tv_language);
                                            l_2.l("Missing required view with ID: ".concat(resourceName8));
                                        } else {
                                            // Arguments follow ParentWithChildBinding's
                                            // constructor order: root, animation, container, icon,
                                            // top spacer, region name, flag list, touch view,
                                            // language name.
                                            return new ParentWithChildHolder(this, new ParentWithChildBinding(constraintLayout, animationView, containerView, ivLanguage, paddingTop, regionName, recyclerView, touchView, languageNameTextView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    l_2.l("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.icArrow)));
                }
            } else {
                String resourceName9 = inflate.getResources().getResourceName(R.id.barrierName);
                l_2.l("Missing required view with ID: ".concat(resourceName9));
            }
        } else if (i != 1) {
            View inflate2 = from.inflate(R.layout.item_language_child, viewGroup, false);
            ImageView flag = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.flag);
            if (flag == null) {
                l_2.l("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.flag)));
            } else if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.icPre)) == null) {
                l_2.l("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.icPre)));
            } else {
                // Found as an ImageView here; onBindViewHolder casts the binding's icSelect and
                // flag back to ImageView when it binds.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.icSelect);
                if (imageView == null) {
                    String resourceName10 = inflate2.getResources().getResourceName(R.id.icSelect);
                    l_2.l("Missing required view with ID: ".concat(resourceName10));
                } else {
                    View paddingView = ViewBindings.findChildViewById(inflate2, R.id.paddingView);
                    if (paddingView == null) {
                        String resourceName11 = inflate2.getResources().getResourceName(R.id.paddingView);
                        l_2.l("Missing required view with ID: ".concat(resourceName11));
                    } else {
                        // regionContainer carries the child row's tap handler and its selection
                        // background.
                        View regionContainer = ViewBindings.findChildViewById(inflate2, R.id.regionContainer);
                        if (regionContainer == null) {
                            String resourceName12 = inflate2.getResources().getResourceName(R.id.regionContainer);
                            l_2.l("Missing required view with ID: ".concat(resourceName12));
                        } else {
                            TextView regionName2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.regionName);
                            if (regionName2 == null) {
                                String resourceName13 = inflate2.getResources().getResourceName(R.id.regionName);
                                l_2.l("Missing required view with ID: ".concat(resourceName13));
                            } else {
                                View verticalLine = ViewBindings.findChildViewById(inflate2, R.id.verticalLine);
                                if (verticalLine == null) {
                                    String resourceName14 = inflate2.getResources().getResourceName(R.id.verticalLine);
                                    l_2.l("Missing required view with ID: ".concat(resourceName14));
                                } else {
                                    // Arguments follow ChildLanguageBinding's order: root, flag,
                                    // select icon, padding view, region container, region name,
                                    // vertical line.
                                    return new ChildLanguageHolder(this, new ChildLanguageBinding((ConstraintLayout) inflate2, flag, imageView, paddingView, regionContainer, regionName2, verticalLine));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Type 1 checks seven views; unlike type 0 it needs icSelect but no barrier, icArrow,
            // rvFlag or touchView.
            View inflate3 = from.inflate(R.layout.item_language_parent_without_child, viewGroup, false);
            LottieAnimationView animationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate3, R.id.animationView);
            if (animationView2 == null) {
                String resourceName15 = inflate3.getResources().getResourceName(R.id.animationView);
                l_2.l("Missing required view with ID: ".concat(resourceName15));
            } else {
                // containerView carries both the tap handler and the selection background for this
                // row.
                View containerView2 = ViewBindings.findChildViewById(inflate3, R.id.containerView);
                if (containerView2 == null) {
                    String resourceName16 = inflate3.getResources().getResourceName(R.id.containerView);
                    l_2.l("Missing required view with ID: ".concat(resourceName16));
                } else {
                    // This icSelect is looked up as an AppCompatImageView, the type the binding
                    // exposes to onBindViewHolder.
                    AppCompatImageView icSelect = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, R.id.icSelect);
                    if (icSelect == null) {
                        String resourceName17 = inflate3.getResources().getResourceName(R.id.icSelect);
                        l_2.l("Missing required view with ID: ".concat(resourceName17));
                    } else {
                        AppCompatImageView ivLanguage3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_language);
                        if (ivLanguage3 == null) {
                            String resourceName18 = inflate3.getResources().getResourceName(R.id.iv_language);
                            l_2.l("Missing required view with ID: ".concat(resourceName18));
                        } else {
                            View paddingTop2 = ViewBindings.findChildViewById(inflate3, R.id.paddingTop);
                            if (paddingTop2 == null) {
                                String resourceName19 = inflate3.getResources().getResourceName(R.id.paddingTop);
                                l_2.l("Missing required view with ID: ".concat(resourceName19));
                            } else {
                                TextView regionName3 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.regionName);
                                if (regionName3 == null) {
                                    String resourceName20 = inflate3.getResources().getResourceName(R.id.regionName);
                                    l_2.l("Missing required view with ID: ".concat(resourceName20));
                                } else {
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate3;
                                    TextView languageNameTextView2 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_language);
                                    if (languageNameTextView2 == null) {
                                        String resourceName21 = inflate3.getResources().getResourceName(R.id.tv_language);
                                        l_2.l("Missing required view with ID: ".concat(resourceName21));
                                    } else {
                                        // Arguments follow ParentWithoutChildBinding's order:
                                        // root, animation, container, select icon, language icon,
                                        // top spacer, region name, language name.
                                        return new ParentWithoutChildHolder(this, new ParentWithoutChildBinding(constraintLayout2, animationView2, containerView2, icSelect, ivLanguage3, paddingTop2, regionName3, languageNameTextView2));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a missing-view report whose l_2.l call returned; the caller then gets
        // null instead of a holder.
        return null;
    }
}
