/*
 * Callbacks from BankingAppDialog: More was tapped, or the dialog closed.
 */
package dialogs

interface BankingAppListener {
    fun onClick()
    fun onDismiss()
}
