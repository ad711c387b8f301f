/*
 * States LoadingComponent can render; ShowMessage carries a payload of any type.
 */
package newsfeed

sealed class LoadingState {
	data object ShowLoading : LoadingState()
	data object HideLoading : LoadingState()
	data class ShowMessage(val message: Any) : LoadingState()
}
