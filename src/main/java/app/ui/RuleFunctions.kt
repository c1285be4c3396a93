/*
 * Wraps many unrelated one-argument rules in a single Function1 whose branch is picked by the kind
 * given at construction. invoke casts its argument to the type that branch expects, so passing the
 * wrong type fails with ClassCastException. The branches cover several kinds of work:
 * colour-scheme contrast and tone choices, request payload reads, name and file checks, item-table
 * classification, layer parameter setup, a broadcast to registered listeners, and rebuilding saved
 * objects from lists. The instance holds nothing but kind, so one object always runs the same
 * rule.
 */
package app.ui

import java.io.File

class RuleFunctions(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(param1: Any?): Any? {
        // Kinds 0 to 28 are matched one by one, and any other value falls through to the else
        // branch.
        when (this.kind) {
            0 -> {
                val scheme = param1 as DynamicScheme
                val spec = ColorSchemeSource.spec
                // Phones get a contrast curve built for 3.0, and every other platform gets one
                // built for 4.5.
                return if (scheme.platform == DeviceType.PHONE) {
                    spec.getContrastCurve(3.0)
                } else {
                    spec.getContrastCurve(4.5)
                }
            }

            1 -> return (param1 as DynamicScheme).tertiaryPalette
            2 -> {
                val scheme = param1 as DynamicScheme
                val spec = ColorSchemeSource.spec
                val palette = scheme.tertiaryPalette
                val variant = scheme.variant
                val dark = scheme.isDark
                // Picks a tone range for the tertiary palette. A watch using TONAL_SPOT is capped
                // at 90, and other watch variants use tMaxC's defaults. NEUTRAL gives 0–93 in dark
                // mode and 0–96 in light mode. TONAL_SPOT gives 0–93 in dark mode and 0–100 in
                // light mode. EXPRESSIVE starts at 75. Any other variant gives 0–93 in dark mode
                // and 72–100 in light mode.
                return if (scheme.platform == DeviceType.WATCH) {
                    if (variant == SpecKind.TONAL_SPOT) spec.tMaxC(palette, 0.0, 90.0)
                    else spec.tMaxC(palette)
                } else if (variant == SpecKind.NEUTRAL) {
                    if (dark) spec.tMaxC(palette, 0.0, 93.0)
                    else spec.tMaxC(palette, 0.0, 96.0)
                } else if (variant == SpecKind.TONAL_SPOT) {
                    spec.tMaxC(palette, 0.0, if (dark) 93.0 else 100.0)
                } else if (variant == SpecKind.EXPRESSIVE) {
                    // A cyan key colour caps the tone at 88 whatever the mode. Example: a light
                    // scheme with a non-cyan key gives tMaxC(palette, 75.0, 100.0).
                    val maxTone =
                        if (palette.keyColor.isCyanHue()) 88 else if (dark) 93 else 100
                    spec.tMaxC(scheme.tertiaryPalette, 75.0, maxTone.toDouble())
                } else {
                    if (dark) spec.tMaxC(palette, 0.0, 93.0)
                    else spec.tMaxC(palette, 72.0, 100.0)
                }
            }

            // Kinds 3 and 4 return the same payload field.
            3 -> {
                return (param1 as CommunityRequest).payload
            }

            4 -> {
                return (param1 as CommunityRequest).payload
            }

            // Returns the element when it is a ScopedElement and null otherwise, but the argument
            // must still be an Element.
            5 -> {
                val element = param1 as Element
                return element as? ScopedElement
            }

            6 -> {
                val export = param1 as UAssetName
                // True only when StringChecker.find returns a match for the name text.
                return StringChecker.find(export.text) != null
            }

            7 -> {
                LayerDefaults.configure(param1 as LayerScope)
                return Unit
            }

            // Expects at least two entries: an Int at index 0 and a Float at index 1. The whole
            // list is also captured for the PagedState's third argument.
            8 -> {
                val list = param1 as List<*>
                val saver = PagedState.saver
                val intValue = list[0] as Int
                val floatValue = list[1] as Float
                val captured = CapturedFunctions(0, list)
                return PagedState(intValue, floatValue, captured)
            }

            // Gives true for every FilterTarget, whatever its content.
            9 -> {
                val target = param1 as FilterTarget
                val ruleFunction = LambdaHolders.ruleFunction
                return true
            }

            // Any scheme maps to the constant 50.0.
            10 -> {
                param1 as DynamicScheme
                return 50.0
            }

            11 -> {
                val s = param1 as String
                val needle = AppUtils.xorToString(
                    byteArrayOf(),
                    byteArrayOf()
                )
                // The false flag is passed on to StringUtils.containsText along with the text and
                // the decoded needle.
                return StringUtils.containsText(s, needle, false)
            }

            12 -> {
                // java.io.File.isFile gives false for directories and for paths that do not exist.
                return (param1 as File).isFile
            }

            13 -> {
                return Unit
            }

            14 -> {
                // Holding the registry lock keeps the listener list steady while it is walked, for
                // any code that also locks on it. Listeners run in index order, each one receives
                // param1, and an exception from one of them stops the rest.
                synchronized(ListenerRegistry.lock) {
                    val listeners = ListenerRegistry.listeners as List<*>
                    val size = listeners.size
                    for (idx in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (listeners[idx] as Function1<Any?, Any?>).invoke(param1)
                    }
                    return Unit
                }
            }

            15 -> {
                // Sets elevation 20, a rectangle shape and depth 0. Each changedFlags bit (32, 2,
                // 64) is OR-ed in only when that value really changes. Example: elevation 20, a
                // circle shape and depth 5 give changedFlags |= 2 | 64, which is 66, while
                // elevation is left alone.
                val params = param1 as LayerParams
                val elevation = 20f
                // Elevation is compared through DpUtil.isEqual rather than with plain inequality.
                if (!DpUtil.isEqual(elevation, params.elevation)) {
                    params.changedFlags = params.changedFlags or 32
                    params.elevation = elevation
                }
                val shape = OutlineShapeFactory.RECTANGLE
                if (shape != params.shape) {
                    params.shape = shape
                    params.changedFlags = params.changedFlags or 2
                }
                val current = params.depth
                val zero = 0.0f
                if (zero != current) {
                    params.changedFlags = params.changedFlags or 64
                    params.depth = zero
                }
                return Unit
            }

            16 -> {
                return TextConverter.convert(param1 as String)
            }

            17 -> return (param1 as NamedItem).name
            18 -> return (param1 as FileReplacementItem).targetPath
            19 -> {
                val file: File = param1 as File
                return file.isFile
            }

            20 -> {
                param1 as LayoutPlaceable
                return Unit
            }

            21 -> {
                val knownTables = ItemCatalogBuilder.specialKeys
                // Only the identifier's table name is passed to the check.
                return ItemCatalogBuilder.isItemKey((param1 as Identifier).table)
            }

            22 -> {
                // True for any table that is not one of ItemCatalogBuilder.specialKeys.
                return !ItemCatalogBuilder.specialKeys.contains((param1 as Identifier).table)
            }

            23 -> {
                // Table names are matched exactly and case-sensitively, and any unlisted table
                // becomes ItemKind.OTHER.
                when ((param1 as Identifier).table) {
                    "EscapeItemExt" -> return ItemKind.METRO
                    "EmoteBPTable" -> return ItemKind.EMOTE
                    "LobbyVehicleInfo" -> return ItemKind.VEHICLE
                    "LobbyAvatarExtEffect" -> return ItemKind.TOP
                    "SocialTitle" -> return ItemKind.TITLE
                    "DeadlistAndBox" -> return ItemKind.ACCESSORY
                    "BattleItem_MODE_LostTomb" -> return ItemKind.LOST_TOMB
                    "AvatarFrame" -> return ItemKind.AVATAR_FRAME
                    else -> return ItemKind.OTHER
                }
            }

            24 -> {
                // Exact string equality, so a table name differing only in case gives false.
                return (param1 as Identifier).table == "BattleItem_MODE_Escape"
            }

            25 -> {
                return (param1 as Identifier).table == "BattleItem_MODE_LostTomb"
            }

            26 -> {
                // trimText's result is turned into a String before it is returned.
                return StringUtils.trimText((param1 as Identifier).title).toString()
            }

            27 -> {
                return ItemCatalogBuilder.isReadableName(param1 as String)
            }

            28 -> {
                val contract = param1 as Contract
                (contract as ContractImpl).release()
                return Unit
            }

            else -> {
                // Both entries are Numbers truncated by toInt. Example: [3.9, 2] gives
                // ComposeModifier(3, 2).
                val list = param1 as List<*>
                val saver = ComposeModifier.SAVER
                return ComposeModifier(
                    (list[0] as Number).toInt(),
                    (list[1] as Number).toInt()
                )
            }
        }
    }
}
