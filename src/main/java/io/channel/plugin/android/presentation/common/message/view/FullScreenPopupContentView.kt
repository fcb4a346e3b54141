/*
 * Renders one message as full-screen popup content: a horizontal media pager, a page counter, a
 * volume toggle, a profile row, message blocks or a web-page link, a file summary line, and action
 * buttons. setItem drives everything. It first calls reset to clear views and state, then decides
 * each section's visibility from the item's blocks, files, web page and buttons. The fields
 * previewableFiles and webPage are written during setItem and read by the page-change callback,
 * which updates the counter, shows or hides the volume button, and passes the position to the
 * adapter. Taps are reported to one listener as ContentItem values.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewFullScreenPopupContentBinding
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor
import com.dordavel.channel.plugin.android.enumerate.LinkType
import com.dordavel.channel.plugin.android.model.entity.Previewable
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.Executor
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.popup.PopupLinkButtonView
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.presentation.common.message.adapter.FullScreenPopupContentMediaListAdapter
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.util.fileComparator
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.util.UrlUtils
import java.util.Locale

class FullScreenPopupContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChViewFullScreenPopupContentBinding>(context, attrs, defStyleAttr) {

    /**
     * Created once in init and reused for every item; reset clears it and detaches it from the
     * pager, and setPreviewables attaches it again only when there is something to preview.
     */
    private val viewPagerAdapter: FullScreenPopupContentMediaListAdapter

    /**
     * The single outlet for user events: Media taps from the adapter, Volume toggles,
     * action-button taps and web-link taps all arrive here. A null listener makes them no-ops.
     */
    private var onContentItemClickListener: ((ContentItem) -> Unit)? = null
    private var previewableFiles: List<File>? = null
    private var webPage: WebPage? = null

    /**
     * Current sound state, shared by the icon and the adapter. It starts at false and reset sets
     * it back to false, so each new item begins muted.
     */
    private var volumeOn: Boolean = false

    init {
        viewPagerAdapter =
            FullScreenPopupContentMediaListAdapter {
                onContentItemClickListener?.invoke(ContentItem.Media)
            }

        binding.chViewFullScreenPopupContentMedia.let { pager ->
            pager.offscreenPageLimit = 3
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // RecyclerView 의 OverScroll Mode 를 OFF 로 설정한다.
            // ViewPage2 내부의 RecyclerView 를 접근하기 위한 방법이다.
            (pager.getChildAt(0) as? RecyclerView)?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                // Removes item change animations from the pager's inner list.
                itemAnimator = null
            }
        }

        binding.chButtonFullScreenPopupContentVolume.setOnClickListener {
            onClickVolumeButton()
        }
    }

    override fun initBinding(): ChViewFullScreenPopupContentBinding {
        return ChViewFullScreenPopupContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setOnContentItemClickListener(listener: (ContentItem) -> Unit) {
        this.onContentItemClickListener = listener
    }

    fun reset() {
        previewableFiles = null
        webPage = null
        volumeOn = false

        binding.chButtonFullScreenPopupContentVolume.visibility = View.GONE

        binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
        binding.chLayoutFullScreenPopupContentImageMultiple.visibility = View.GONE

        // The position goes back to the first page before the adapter is detached, so the next
        // item does not open on a stale index.
        binding.chViewFullScreenPopupContentMedia.setCurrentItem(0)
        binding.chViewFullScreenPopupContentMedia.adapter = null
        // setPreviewables registers this callback on every call that has previews. Without
        // removing it here, repeated setItem calls would register it again and run onPageChanged
        // more than once per swipe.
        binding.chViewFullScreenPopupContentMedia.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.chImageFullScreenPopupContentVolume.setImageResource(R.drawable.ch_icon_volume_off_filled)

        binding.chLayoutFullScreenPopupContentLinkButtons.removeAllViews()

        viewPagerAdapter.clear()
    }

    /**
     * Everything is cleared first so no views or state carry over from the previous item. webPage
     * must be assigned before setPreviewables, because that method calls onPageChanged, which
     * reads the webPage field.
     */
    fun setItem(item: BaseMessageContentItem) {
        reset()

        webPage = item.webPage

        val blocks = item.blocks ?: emptyList()
        val files = item.files ?: emptyList()
        val buttons = item.buttons ?: emptyList()
        // Null lists are turned into empty lists only for the layout decision. The other setters
        // receive the raw, possibly null values and handle null themselves.
        setContentLayout(blocks, item.webPage, files, buttons)

        setProfile(item.name, item.timestamp, item.buttons, item.blocks, item.files, item.webPage)
        setPreviewables(item.messageId, item.files, item.webPage)
        setScreenMessage(item.blocks, item.webPage)
        setLinkButtons(item.buttons)
        setFileRow(item.files, item.blocks)
    }

    private val onPageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 현재 아이템에 volume 적용
            binding.chViewFullScreenPopupContentMedia.post {
                onPageChanged(position)
            }
        }
    }

    /**
     * Flips the state, swaps the icon to match, pushes the new state to the adapter so the playing
     * media follows it, and then notifies the listener.
     */
    private fun onClickVolumeButton() {
        volumeOn = !volumeOn
        binding.chImageFullScreenPopupContentVolume.setImageResource(
            if (volumeOn) {
                R.drawable.ch_icon_volume_up_filled
            } else {
                R.drawable.ch_icon_volume_off_filled
            }
        )

        viewPagerAdapter.changeVolume(volumeOn)
        onContentItemClickListener?.invoke(ContentItem.Volume)
    }

    private fun onPageChanged(position: Int) {
        // The value is -1 when there is no file list. Only counts above 1 update the "n/total"
        // text: with 3 files, position 1 shows "2/3".
        val count = previewableFiles?.size ?: -1

        if (count > 1) {
            binding.chTextFullScreenPopupContentImageMultiple.text = "${position + 1}/${count}"
        }

        // volume button
        binding.chButtonFullScreenPopupContentVolume.also { volumeButton ->
            val isCurrentFileVideo = previewableFiles?.getOrNull(position)?.isVideo ?: false
            // This check does not depend on the position. A YouTube web page keeps the volume
            // button visible on every page.
            val isCurrentYouTube = UrlUtils.getYouTubeVideoId(webPage?.url) != null

            if (isCurrentFileVideo || isCurrentYouTube) {
                volumeButton.visibility = View.VISIBLE
            } else {
                volumeButton.visibility = View.GONE
            }
        }

        viewPagerAdapter.changePosition(position)
    }

    // 레이아웃 설정
    private fun setContentLayout(
        blocks: List<Block>,
        webPage: WebPage?,
        files: List<File>,
        buttons: List<Button>
    ) {
        val isFilesExists = files.isNotEmpty()
        val isPreviewExists = files.any { it.isPreviewable } || webPage?.previewUrl != null

        // The message area is hidden only when all three hold: there are no blocks, there are no
        // files or a preview exists, and there is no web page or a preview exists. Example: no
        // blocks, one non-previewable file, no web page gives isFilesExists true and
        // isPreviewExists false, so the middle term is false and the message shows. Swap in an
        // image file and the message is hidden.
        val isMessageVisible =
            !(blocks.isEmpty() && (!isFilesExists || isPreviewExists) && (webPage == null || isPreviewExists))

        // The body stays visible for buttons alone, even when the message area is hidden.
        val isBodyLayoutVisible = isMessageVisible || buttons.isNotEmpty()

        if (isMessageVisible) {
            binding.chLayoutFullScreenPopupContentMessage.visibility = View.VISIBLE
        } else {
            binding.chLayoutFullScreenPopupContentMessage.visibility = View.GONE
        }

        if (isBodyLayoutVisible) {
            binding.chLayoutFullScreenPopupContentBody.visibility = View.VISIBLE
        } else {
            binding.chLayoutFullScreenPopupContentBody.visibility = View.GONE
        }
    }

    private fun setFileRow(files: List<File>?, blocks: List<Block>?) {
        binding.chTextFullScreenPopupContentFileName.let {
            // The summary line is used only when there are no blocks, at least one file, and no
            // previewable file. An image anywhere in the list suppresses it.
            val fileList = if (
                files != null && (blocks == null || blocks.isEmpty()) && files.isNotEmpty() &&
                files.none { f -> f.isPreviewable }
            ) {
                files
            } else {
                null
            }

            if (fileList == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE

                val text = if (fileList.size == 1) {
                    // A single file uses the singular text. Otherwise the plural text is formatted
                    // with the count, so three files fill the count with 3.
                    translate("ch.popup.alt_text.file", context)
                } else {
                    val text = translate("ch.popup.alt_text.files", context)
                    String.format(text, fileList.size)
                }

                it.text = text
            }
        }
    }

    // 하단 메뉴 설정
    private fun setLinkButtons(actions: List<Button>?) {
        binding.chLayoutFullScreenPopupContentLinkButtons.let {
            // Null and empty lists both hide the container. forEach below then adds nothing.
            if (actions.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }

            actions?.forEach { a ->
                val button = PopupLinkButtonView(context).apply {
                    setText(a.title)
                    setPopupButtonColor(LinkButtonColor.fromString(a.colorVariant))
                    setOnClickListener {
                        onContentItemClickListener?.invoke(ContentItem.ActionButton(a.action))
                    }
                }

                // Each button gets weight 1.0f, so they split the space evenly along the
                // container's orientation. reset removes them, so they never pile up across items.
                binding.chLayoutFullScreenPopupContentLinkButtons.addView(
                    button,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )
                )
            }
        }
    }

    // 이미지 및 웹페이지 프리뷰 설정
    private fun setPreviewables(messageId: String?, files: List<File>?, webPage: WebPage?) {
        // Only previewable files are kept, ordered by fileComparator. The result is stored even
        // when the web page wins below, and onPageChanged reads it.
        val previewableList = files
            ?.filter { it.isPreviewable }
            ?.sortedWith(fileComparator)
            ?: emptyList()
        previewableFiles = previewableList

        // A web page with a non-empty previewUrl takes priority. In that case the pager shows only
        // that page and ignores previewable files.
        val previewables: List<Previewable> = if (webPage != null && !webPage.previewUrl.isNullOrEmpty()) listOf(webPage)
            else if (previewableList.isNotEmpty()) previewableList
            else emptyList()

        // With nothing to preview, the pager stays hidden and no page callback is registered.
        if (previewables.isEmpty()) {
            viewPagerAdapter.clear()
            binding.chViewFullScreenPopupContentMedia.visibility = View.GONE
            return
        }

        binding.chViewFullScreenPopupContentMedia.visibility = View.VISIBLE
        binding.chViewFullScreenPopupContentMedia.adapter = viewPagerAdapter

        binding.chViewFullScreenPopupContentMedia
            .layoutParams?.let { layoutParams ->
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // The aspect ratio comes from the first previewable only, and the pager keeps
                    // that shape for every page.
                    layoutParams.dimensionRatio = getPreviewableRatio(previewables.firstOrNull()?.width, previewables.firstOrNull()?.height)
                }
            }

        binding.chViewFullScreenPopupContentMedia.registerOnPageChangeCallback(onPageChangeCallback)

        viewPagerAdapter.setPreviewables(messageId, previewables)

        binding.chLayoutFullScreenPopupContentImageMultiple.let { layout ->
            if (previewables.size > 1) {
                layout.visibility = View.VISIBLE

                binding.chTextFullScreenPopupContentImageMultiple.text =
                    "1/${previewables.size}"
            } else {
                layout.visibility = View.GONE
            }
        }

        // Runs the first page's update directly, so the counter and volume button are set without
        // waiting for a swipe.
        onPageChanged(0)
    }

    private fun setProfile(
        name: String?,
        timestamp: Long,
        buttons: List<Button>?,
        blocks: List<Block>?,
        files: List<File>?,
        webPage: WebPage?
    ) {
        val language: Language = SettingsStore.get().language.get()

        // The profile is hidden only when there are buttons, no blocks, and either a previewable
        // file or a web page URL. It checks url here, not previewUrl as setPreviewables does.
        val visible =
            buttons?.isNotEmpty() != true || (blocks != null && blocks.isNotEmpty()) ||
                    !(files?.any { it.isPreviewable } == true || webPage?.url != null)

        binding.chLayoutFullScreenPopupContentProfile.let {
            if (visible) {
                it.visibility = View.VISIBLE

                // A missing name falls back to the unknown label from ResUtils. The time text uses
                // the language currently set in SettingsStore.
                binding.chTextFullScreenPopupContentName.text = name ?: ResUtils.getUnknown(context)
                binding.chTextFullScreenPopupContentTime.text =
                    TimeUtils.formatRelativeDatetime(context, timestamp, language)
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun setScreenMessage(blocks: List<Block>?, webPage: WebPage?) {
        // block 이 있는 경우
        if (blocks != null && blocks.isNotEmpty()) {
            binding.chViewFullScreenPopupContentMessage.visibility = View.VISIBLE
            binding.chTextFullScreenPopupContentWebPageLink.visibility = View.GONE

            binding.chViewFullScreenPopupContentMessage.setBlocks(blocks)
            return
        }

        // block 은 없지만 webPage 가 있는 경우 링크를 표시해줍니다.
        if (webPage != null) {
            binding.chViewFullScreenPopupContentMessage.visibility = View.GONE
            binding.chTextFullScreenPopupContentWebPageLink.visibility = View.VISIBLE
            binding.chTextFullScreenPopupContentWebPageLink.text =
                webPage.title ?: webPage.url ?: ""

            // The click does nothing when url is null, even if a title is shown. Otherwise the
            // link opens first and then the listener is told which URL was opened.
            binding.chTextFullScreenPopupContentWebPageLink.setOnClickListener {
                val url = webPage.url
                if (url != null) {
                    Executor.executeLinkAction(context, url, LinkType.URL)
                    onContentItemClickListener?.invoke(ContentItem.Link(url))
                }
            }
            return
        }

        // block 이 없는 메시지인 경우
        binding.chViewFullScreenPopupContentMessage.visibility = View.GONE
        // The text is cleared as well as hidden, so no old message remains in the view.
        binding.chViewFullScreenPopupContentMessage.setText("")

        binding.chTextFullScreenPopupContentWebPageLink.visibility = View.GONE
        binding.chTextFullScreenPopupContentWebPageLink.text = ""
    }

    /**
     * Produces a ConstraintLayout dimensionRatio string. Examples: 600x800 is taller than wide and
     * gives "1:1"; 800x600 gives "800:600"; 1920x1080 has a ratio of about 1.7777, which is not
     * above the cap, so it gives "1920:1080"; 3000x1000 is capped to "16:9". Locale.ENGLISH keeps
     * the digits ASCII whatever the device language.
     */
    private fun getPreviewableRatio(width: Int?, height: Int?): String {
        // 크기 정보가 없거나 세로 길이가 0 이하인 경우 1:1 을 반환합니다.
        if (width == null || height == null || height <= 0) {
            return "1:1"
        }

        val ratio = width.toFloat() / height
        // 가로가 세로보다 커야된다.
        return if (ratio < 1f) "1:1"
        // 16:9 비율보다 가로와 세로의 비율이 큰 경우 16:9 를 반환합니다.
        else if (ratio > 1.7777778f) "16:9"
        else String.format(locale = Locale.ENGLISH, "%d:%d", width, height)
    }

    /**
     * The events sent through the listener: Link carries the opened web-page URL, Media is a tap
     * on a pager item, Volume is a toggle, and ActionButton carries the tapped button's action.
     */
    sealed interface ContentItem {
        data class Link(val link: String): ContentItem

        object Media: ContentItem
        object Volume: ContentItem

        data class ActionButton(val action: Action): ContentItem
    }
}
