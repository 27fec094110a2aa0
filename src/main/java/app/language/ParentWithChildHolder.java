/*
 * Holds one parent row that has children: it obtains a FlagAdapter through a lazy value built over
 * a b_2 supplier, attaches it to rvFlag, and registers a tap handler on the touch view with this
 * holder and the adapter. LanguageAdapter sets item and pushes the flags into this FlagAdapter on
 * each bind.
 */
package app.language;

import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import actions.TaggedCallback;


import bindings.ParentWithChildBinding;

import com.elneria.rbxcounter.rbxcalculator.tips.utils.ExtensionViewKt;

import items.ParentWithChildItem;

public final class ParentWithChildHolder extends RecyclerView.ViewHolder {
    public ParentWithChildItem item;
    public final ParentWithChildBinding binding;
    public final Lazy flagAdapter;

    public ParentWithChildHolder(LanguageAdapter adapter, ParentWithChildBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        actions.TaggedFactory supplier = new actions.TaggedFactory(9);
        this.flagAdapter = LazyKt.lazy(supplier);
        binding.rvFlag.setAdapter((FlagAdapter) this.flagAdapter.getValue());
        ExtensionViewKt.tap(binding.touchView, new TaggedCallback(3, this, adapter));
    }
}
