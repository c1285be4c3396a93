package app.ui

import kotlinx.coroutines.flow.SharingStarted

/** The sharing start policies as the state machines ask for them. */
class SharingPolicies {
    companion object {
        fun getEagerly(): SharingStarted = SharingStarted.Eagerly

        fun getLazily(): SharingStarted = SharingStarted.Lazily
    }
}
