/*
 * Presenter holding a newsfeed view reference; it declares no members itself.
 */
package newsfeed2

import app.base2.ViewReference

class NewsfeedPresenter(view: NewsfeedView) : ViewReference<NewsfeedView>(view) {


}
