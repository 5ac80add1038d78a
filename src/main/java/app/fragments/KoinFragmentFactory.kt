package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

class KoinFragmentFactory(
    private val scope: Scope? = null
) : FragmentFactory(), KoinComponent {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Class.forName uses this class's loader, not classLoader; an unknown name throws
        // ClassNotFoundException before any lookup or fallback.
        val fragmentClass = Class.forName(className)
        // Use the scope when given, otherwise the global container; fall back to the default factory
        return (if (scope != null) scope.getOrNull<Fragment>(fragmentClass.kotlin) else getKoin().getOrNull<Fragment>(fragmentClass.kotlin))
            ?: super.instantiate(
                classLoader,
                className
            )
    }
}
