/*
 * The colour roles that ToneFunctionE's kinds hand back by name (surface_bright, background, ...):
 * each is a DynamicColorRole carrying only its name and whether it is a background, since the
 * lookup tables behind the roles are not in this build (see DynamicColorRoles.kt).
 */
package app.ui

@JvmField
val defaultColorSpec = DefaultColorSpec()

class DefaultColorSpec {
    private fun role(name: String, isBackground: Boolean = true): DynamicColorRole =
        ColorRoleBuilder().apply { this.name = name; this.isBackground = isBackground }.build()

    fun surfaceBright(): DynamicColorRole = role("surface_bright")
    fun surfaceDim(): DynamicColorRole = role("surface_dim")
    fun surfaceContainerHigh(): DynamicColorRole = role("surface_container_high")
    fun phoneBackground(): DynamicColorRole = role("background")
    fun watchBackground(): DynamicColorRole = role("surface_container_low")
    fun fixedBackground(): DynamicColorRole = role("primary_fixed")
    fun phoneSurface(): DynamicColorRole = role("surface")
    fun watchSurface(): DynamicColorRole = role("surface_container_lowest")

    /** The role whose tone others follow: the surface. */
    fun toneSource(): DynamicColorRole = phoneSurface()
}

/** The role's tone for the scheme, from its tone lookup. */
fun DynamicColorRole.getTone(scheme: DynamicScheme): Double =
    (tone ?: error("color $name has no tone lookup")).invoke(scheme) as Double
