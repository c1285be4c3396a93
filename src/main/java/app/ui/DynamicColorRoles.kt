/*
 * The dynamic colour roles that QqFlashResolver's companion builds (surface_container, on_primary,
 * outline, ...): a role is a name plus scheme lookups for its palette, tone, chroma, background and
 * contrast curve, and can be extended with a second definition of the same name. No screen or job
 * resolves these roles against a scheme; the lookup tables behind each kind are not in this build.
 */
package app.ui

typealias SchemeLookup = (Any?) -> Any?

class DynamicColorRole(
    @JvmField val name: String?,
    @JvmField val palette: SchemeLookup?,
    @JvmField val tone: SchemeLookup?,
    @JvmField val isBackground: Boolean,
    @JvmField val chromaMultiplier: SchemeLookup?,
    @JvmField val background: SchemeLookup?,
    @JvmField val secondBackground: SchemeLookup?,
    @JvmField val contrastCurve: SchemeLookup?,
) {
    fun toBuilder(): ColorRoleBuilder = ColorRoleBuilder().also {
        it.name = name
        it.palette = palette
        it.tone = tone
        it.isBackground = isBackground
        it.chromaMultiplier = chromaMultiplier
        it.background = background
        it.secondBackground = secondBackground
        it.contrastCurve = contrastCurve
    }
}

class ColorRoleBuilder {
    @JvmField var name: String? = null
    @JvmField var palette: SchemeLookup? = null
    @JvmField var tone: SchemeLookup? = null
    @JvmField var isBackground = false
    @JvmField var chromaMultiplier: SchemeLookup? = null
    @JvmField var background: SchemeLookup? = null
    @JvmField var secondBackground: SchemeLookup? = null
    @JvmField var contrastCurve: SchemeLookup? = null

    /** The extension must have the same name; each lookup it sets replaces this one's. */
    fun extendWith(extension: DynamicColorRole): ColorRoleBuilder {
        require(name == extension.name) { "Attempting to extend color $name with color ${extension.name} of different name." }
        extension.palette?.let { palette = it }
        extension.tone?.let { tone = it }
        if (extension.isBackground) isBackground = true
        extension.chromaMultiplier?.let { chromaMultiplier = it }
        extension.background?.let { background = it }
        extension.secondBackground?.let { secondBackground = it }
        extension.contrastCurve?.let { contrastCurve = it }
        return this
    }

    fun build(): DynamicColorRole =
        DynamicColorRole(name, palette, tone, isBackground, chromaMultiplier, background, secondBackground, contrastCurve)
}

/** Scheme lookups selected by kind; see the file comment. */
abstract class KindLookup(@JvmField val kind: Int) : SchemeLookup {
    override fun invoke(scheme: Any?): Any? =
        throw UnsupportedOperationException("${javaClass.simpleName} kind $kind")
}

class PrimaryColorFunctions(kind: Int) : KindLookup(kind)
class SecondaryColorFunctions(kind: Int) : KindLookup(kind)
class NeutralColorFunctions(kind: Int) : KindLookup(kind)
class BackgroundColorFunctions(kind: Int) : KindLookup(kind)
class FixedColorFunctions(kind: Int) : KindLookup(kind)
class ErrorColorFunctions(kind: Int) : KindLookup(kind)
class ContainerColorFunctions(kind: Int) : KindLookup(kind)
class OutlineColorFunctions(kind: Int) : KindLookup(kind)
class ContainerToneFunctions(kind: Int) : KindLookup(kind)
class SecondaryToneFunctions(kind: Int) : KindLookup(kind)

/** The base roles that others extend, and the highest surface a role is drawn on. */
class BaseColorRoles {
    fun baseSurfaceVariant(): DynamicColorRole =
        ColorRoleBuilder().apply { name = "surface_variant"; isBackground = true }.build()

    fun baseOnBackground(): DynamicColorRole =
        ColorRoleBuilder().apply { name = "on_background" }.build()

    fun highestSurface(scheme: Any?): Any? = throw UnsupportedOperationException("highestSurface")
}
