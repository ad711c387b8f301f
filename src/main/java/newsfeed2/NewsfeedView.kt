/*
 * View contract for the newsfeed screen, adding nothing beyond LoadingView.
 */
package newsfeed2

import app.base2.LoadingView

interface NewsfeedView : LoadingView {

}
