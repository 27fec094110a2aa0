// DiffUtil.ItemCallback under the short name the code uses; hands on to the served RecyclerView:
// a is areContentsTheSame, b is areItemsTheSame.
package androidx.recyclerview.widget;

public abstract class c_2<T> extends DiffUtil.ItemCallback<T> {
    /*
     * Also under this name: AsyncDifferConfig.Builder's shared diff executor (b, made at most
     * once, under the lock a), which the library keeps private.
     */
    public static final Object a = new Object();
    public static java.util.concurrent.ExecutorService b;

    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }
}
