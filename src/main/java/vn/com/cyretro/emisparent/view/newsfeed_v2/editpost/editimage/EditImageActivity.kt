/*
 * Lets the user review the images of a post, remove some and pick more. The input is a
 * TwoImageSelect from the "InfoTwoImage" extra: its media links become rows flagged true, its
 * imagelist paths become rows flagged false, and an AddImage tile always comes last. Removing a
 * row also edits the lists inside that object. The add tile opens SelectImageActivity, whose
 * selection comes back as a ListImageShareV2 event that replaces imagelist and rebuilds the rows.
 * Done posts the edited object back over EventBus. Registration happens in initViews and
 * unregistering in onDestroy.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.editpost.editimage

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseListActivity
import binder.AddImageBinder
import binder.ViewEditImageBinder
import databinding.EditImageBinding
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import newsfeed2.NewsfeedPresenter
import newsfeed2.NewsfeedView
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.group.AddImage
import vn.com.cyretro.emisparent.enties.group.ListImageShareV2
import vn.com.cyretro.emisparent.enties.group.ViewEditImage
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.chooseimage.SelectImageActivity

class EditImageActivity : BaseListActivity<NewsfeedPresenter>(), NewsfeedView,
        ViewEditImageBinder.Listener, AddImageBinder.Listener {
    /**
     * Null when the extra is missing. Then removals and picks leave only the rows changed, and
     * Done posts nothing.
     */
    private var twoImageSelect: TwoImageSelect? = null

    private val binding: EditImageBinding by lazy {
        EditImageBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

    override fun initViews() {
        // Registers so that onEvent receives the picker's selection; onDestroy undoes this.
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setupViews() {
    }

    override fun showLoading(isShow: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_image
    }

    override fun onAddImageClick() {
        try {
            // The two flags ask the picker for multiple selection in edit mode.
            val intent = Intent(this, SelectImageActivity::class.java)
            intent.putExtra("SELECT_MULTI_PICTURE", true)
            intent.putExtra("EDIT_IMAGE_ACTIVITY", true)
            startActivity(intent)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Drops the first media entry whose link matches and the first equal imagelist path, then the
     * row at pos. For example, with media [a, b] and imagelist [c], removing row 1 (b) leaves
     * media [a] and rows [a, c, add].
     */
    override fun onRemoveImage(pos: Int, info: ViewEditImage) {
        try {
            if (twoImageSelect?.media != null) {
                // Breaking right after removeAt stops the loop before the iterator is used again
                // on the changed list.
                for ((index, temp) in twoImageSelect?.media?.withIndex()!!) {
                    if (temp?.link.equals(info.link)) {
                        twoImageSelect?.media?.removeAt(index)
                        break
                    }
                }
            }
            if (twoImageSelect?.imagelist != null) {
                for ((index, temp) in twoImageSelect?.imagelist?.withIndex()!!) {
                    if (temp != null && temp == info.link) {
                        twoImageSelect?.imagelist?.removeAt(index)
                        break
                    }
                }
            }
            // Assumes pos follows the order of items built in setupListeners or onEvent.
            items.removeAt(pos)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createPresenter(): NewsfeedPresenter {
        return NewsfeedPresenter(this)
    }

    override fun loadData() {
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun setupListeners() {
        try {
            val intent = intent
            // Rows are built here rather than in loadData. With 2 media links and 1 path this
            // gives 4 rows, with the add tile at index 3.
            twoImageSelect = intent?.extras?.getParcelable("InfoTwoImage")
            items.clear()
            if (twoImageSelect?.media != null) {
                for (data in twoImageSelect?.media!!) {
                    items.add(ViewEditImage(data.link, true))
                }
            }
            if (twoImageSelect?.imagelist != null) {
                for (path in twoImageSelect?.imagelist!!) {
                    items.add(ViewEditImage(path, false))
                }
            }
            items.add(AddImage())
            adapter.notifyDataSetChanged()
            setupClickListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(list: ListImageShareV2) {
        // Only imagelist is replaced, and media stays as it was. When twoImageSelect or its
        // imagelist is null the selection is not kept, and the rows show only media.
        twoImageSelect?.imagelist?.clear()
        if (list.listPathSelected.size > 0) {
            twoImageSelect?.imagelist?.addAll(list.listPathSelected)
        }
        items.clear()
        if (twoImageSelect?.media != null) {
            for (data in twoImageSelect?.media!!) {
                items.add(ViewEditImage(data.link, true))
            }
        }
        if (twoImageSelect?.imagelist != null) {
            for (path in twoImageSelect?.imagelist!!) {
                items.add(ViewEditImage(path, false))
            }
        }
        items.add(AddImage())
        // Scrolls to the last row, which is the AddImage tile.
        recyclerView.scrollToPosition(items.size - 1)
        adapter.notifyDataSetChanged()
    }

    override fun setAdapterView(adapter: MultiTypeAdapter?) {
        // Each binder gets this activity as its listener, which routes clicks to onRemoveImage and
        // onAddImageClick.
        adapter?.register(ViewEditImage::class.java, ViewEditImageBinder(this))
        adapter?.register(AddImage::class.java, AddImageBinder(this))
    }

    private fun setupClickListeners() {
        binding.btnDone.setOnClickListener(this::handleCloseClick)
    }

    private fun handleCloseClick(view: View) {
        // Sends the edited object back to subscribers. Nothing is sent when no extra was passed.
        twoImageSelect?.let { EventBus.getDefault().post(it) }
        // Disables the button so a second tap cannot post again before the activity finishes.
        MISACommon.disableView(view)
        finish()
    }
}
