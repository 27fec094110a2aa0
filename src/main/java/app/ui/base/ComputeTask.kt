package app.ui.base

import androidx.viewbinding.ViewBinding
import android.net.ConnectivityManager
import android.view.LayoutInflater
import app.ads.callback.AdCallbackHolder
import app.network.NetworkStateCallback

/**
 * Runs one of several callbacks, chosen by [kind]:
 * 0 inflates a view binding for an activity, 1 builds the alternative-names map
 * of a descriptor, anything else unregisters a network callback.
 */
class ComputeTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    /**
     * Kind 0 returns the inflated binding cast to ViewBinding, kind 1 returns the name map, and any
     * other kind returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val inflate = target as (LayoutInflater) -> Any?
            inflate((argument as BaseActivity<*>).layoutInflater) as ViewBinding
        }
        1 -> {
            val serialDescriptor = target as kotlinx.serialization.descriptors.SerialDescriptor
            val json = argument as ae.b_2
            val map: MutableMap<String, Int> = LinkedHashMap()
            be.i_2.e(json, serialDescriptor)
            val elementsCount = serialDescriptor.elementsCount
            for (i in 0 until elementsCount) {
                val annotations: Iterable<*> = serialDescriptor.getElementAnnotations(i)
                val jsonNamesList = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is kotlinx.serialization.json.JsonNames) {
                        jsonNamesList.add(annotation)
                    }
                }
                // Only an element with exactly one kotlinx.serialization.json.JsonNames annotation contributes names. With none,
                // or with more than one, the element is skipped.
                val jsonNames = (if (jsonNamesList.size == 1) jsonNamesList[0] else null) as kotlinx.serialization.json.JsonNames?
                if (jsonNames != null) {
                    val names = jsonNames.names
                    if (names != null) {
                        for (name in names) {
                            val entity: String
                            if (serialDescriptor.kind == xd.d_2.f) {
                                entity = "enum value"
                            } else {
                                entity = "property"
                            }
                            // Each alternative name may map to only one element index. A name
                            // already claimed by an earlier element throws here rather than being
                            // overwritten.
                            if (map.containsKey(name)) {
                                throw be.h_2(
                                    "The suggested name '" + name + "' for " + entity + " " + serialDescriptor.getElementName(i) +
                                        " is already one of the names for " + entity + " " +
                                        serialDescriptor.getElementName(map.getValue(name)) + " in " + serialDescriptor
                                )
                            }
                            map[name] = i
                        }
                    }
                }
            }
            // When no element declared names, the shared empty map is returned instead of the
            // empty LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        else -> {
            val holder = target as AdCallbackHolder
            val callback = argument as NetworkStateCallback
            (holder.target as ConnectivityManager).unregisterNetworkCallback(callback)
            Unit
        }
    }
}
