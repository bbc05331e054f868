/*
 * Navigation events naming the destination to open; Up and the events extending it carry 0 instead
 * of a destination id.
 */
package navigation

import com.appl.R

sealed class NavigationEvents(@JvmField val destinationId: Int) {
    /**
     * Open so ChangePattern, ChangePatternSuccessEvent and Apps.Loaded can extend it and share its
     * id of 0.
     */
    open class Up : NavigationEvents(0)
    object CreatePattern : NavigationEvents(R.id.createNewPatternFragment)
    object OpenOwnerApp : NavigationEvents(R.id.patternOpenFragment)
    object EventSuccess : NavigationEvents(R.id.homeFragment)
    object Root : NavigationEvents(R.id.appListFragment)
    object PrivateCategory : NavigationEvents(R.id.privatePhotoFragment)
    object Settings : NavigationEvents(R.id.settingsFragment)
    object ChangeDrawPattern : NavigationEvents(R.id.changePatternFragment)
    object OssLicense : NavigationEvents(R.id.licenseFragment)
    object PrivacyPolicy : NavigationEvents(R.id.privacyPolicyFragment)
    object ChangePattern : Up()
    object ChangePatternSuccessEvent : Up()

    object Apps {
        object Loaded : Up()
    }
}
