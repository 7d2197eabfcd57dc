/*
 * Plays one video passed in the launching intent. start puts the PlayVideoData into an intent with
 * clear-top and single-top flags. initPlayer reads it back and exits with a toast when the data or
 * its URL is missing. It then installs a PlayerFactory as the player's action listener, builds a
 * ControllerView with six bar components and sets the source. Finally it either starts playback
 * for VIP users or loads a reward ad whose callback plays or finishes. The lifecycle overrides
 * forward pause and resume to every component, toggle the player's sensor helper, and destroy the
 * player.
 */
package com.welsalia.dramakorea.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import global.AppViewModelHolder
import com.welsalia.base.util.IntentUtils
import com.welsalia.common.topon.RewardVideoAdUtil
import com.welsalia.dramakorea.databinding.ActivityVideoPlayBinding
import com.welsalia.dramakorea.model.PlayVideoData
import com.welsalia.dramakorea.ui.base.BaseActivity
import com.welsalia.dramakorea.util.AdRewardCallback
import com.welsalia.dramakorea.viewmodel.VideoPlayViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import player.bar.CompletionBar
import player.bar.FunctionBar
import player.bar.GestureBar
import player.bar.LoadingBar
import player.bar.StatusBar
import player.bar.ToolBar
import player.component.ComponentBase
import player.controller.ControllerHelper
import player.controller.ControllerView
import toast.ToastUtil

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding, VideoPlayViewModel>() {

    companion object Launcher {
        fun start(context: Context, playVideoData: PlayVideoData) {
            IntentUtils.with(context)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // The data travels under the key playVideoData, and the cast in initPlayer
                    // only succeeds if the stored extra is a PlayVideoData.
                    put("playVideoData", playVideoData)
                }
                .startActivity(VideoPlayActivity::class.java, null)
        }
    }


    override fun beforeInit() {
    }

    override fun initListener() {
    }

    override fun initObservers() {

    }

    override fun bindViewModel() {
        mDataBinding.onClickListener = this
        mDataBinding.viewModel = mViewModel
    }

    private val viewModel: VideoPlayViewModel by viewModel()

    override fun createViewModel(): VideoPlayViewModel = viewModel

    override fun initPlayer() {

        // A missing extra, or one of another type, becomes null through the safe cast instead of
        // throwing.
        val playVideoData = intent?.getSerializableExtra("playVideoData") as? PlayVideoData

        // These are local helpers so the reward ad callback can take them as function references.
        fun finishToActivity() {
            finish()
        }

        fun playVideo() {
            return mDataBinding.videoPlayer.startPlay()
        }

        // The data is kept on the view model; without it the activity shows a toast and closes
        // before any player setup.
        if (playVideoData != null) {
            mViewModel.playVideoData = playVideoData
        } else {
            ToastUtil.show(this, "未获取到视频数据")
            finishToActivity()
            return
        }
        val data = mViewModel.playVideoData ?: return
        val playUrl = data.playUrl
        // An empty play URL also ends the activity, since both the factory and setDataSource use
        // this URL.
        if (playUrl.isEmpty()) {
            ToastUtil.show(this, "未获取到播放地址")
            finishToActivity()
            return
        }


        // The factory is registered as the player's action listener, so the player it creates
        // receives the URL together with a fixed referer header.
        PlayerFactory(
            this,
            data,
            mapOf("referer" to "http://api.example")
        )
            .let { playerFactory ->
                mDataBinding.videoPlayer.setOnPlayerActionListener(playerFactory)
            }


        val videoPlayer = mDataBinding.videoPlayer
        // A fresh ControllerView is set on the player before the bars are built, so each bar is
        // created with its context.
        val controller = ControllerView(videoPlayer.context)
        videoPlayer.setController(controller)
        val context = controller.context

        val toolBar = ToolBar(context)
        // Each bar gets a target label, and an empty label is turned into null when the bar is
        // attached.
        toolBar.target = "toolBar"
        toolBar.autoHide = false
        // The back button shows only when the host controller's screenMode is 1; the tool bar is not
        // attached yet, so the mode is read from the controller it will be attached to.
        toolBar.findViewById<View>(com.android.iplayer.widget.R.id.controller_title_back)
            .visibility = if (controller.screenMode == 1)
            View.VISIBLE else View.GONE

        val functionBar = FunctionBar(context)
        functionBar.target = "functionBar"

        val gestureBar = GestureBar(context)
        gestureBar.target = "gestureBar"

        val completionBar = CompletionBar(context)
        completionBar.target = "completionBar"

        val statusBar = StatusBar(context)
        statusBar.target = "statusBar"

        val loadingBar = LoadingBar(context)
        loadingBar.target = "loadingBar"

        arrayOf<ComponentBase>(
            toolBar,
            functionBar,
            gestureBar,
            completionBar,
            statusBar,
            loadingBar
        ).forEach { component ->
            component?.run {
                // Every component fills the controller.
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // The helper is created on the first component only, so every component attaches
                // to the same ControllerHelper.
                if (controller.helper == null) {
                    controller.helper = ControllerHelper(controller, controller.player)
                }

                // Each component is attached, registered, added as a view and then created, and it
                // finally receives the controller's current orientation and scene so it starts in
                // the controller's state.
                component.attach(controller.helper)
                if (TextUtils.isEmpty(component.target)) component.target = null
                controller.components.add(component)
                controller.addView(component.view, params)
                component.onCreate()
                component.onOrientationChanged(controller.orientation)
                component.onPlayerSceneChanged(controller.playerScene)
            }
        }

        // The title and source are set before either branch below can start playback.
        controller.setTitle(data.name)
        mDataBinding.videoPlayer.setDataSource(data.playUrl)
        // Play directly for VIP users, otherwise show a reward ad first
        if (AppViewModelHolder.appViewModel.value.isVip.value == true) {
            playVideo()
        } else {
            // A false or null isVip both lead here, and AdRewardCallback receives playVideo and
            // finishToActivity, so the ad outcome decides between playing and closing.
            RewardVideoAdUtil.loadVideo(
                this@VideoPlayActivity,
                "YOUR_TOPON_PLACEMENT_ID",
                "reward_ad_play",
                AdRewardCallback(::playVideo, ::finishToActivity)
            )
        }


    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back leaves the activity only when isBackPressed returns true; otherwise the player
        // keeps the press.
        if (mDataBinding.videoPlayer.isBackPressed())
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base class teardown.
        mDataBinding.videoPlayer.destroy()
    }

    override fun onPause() {
        super.onPause()

        val player = mDataBinding.videoPlayer


        // The sensor helper is disabled before the components pause, and onResume reverses this
        // order by resuming the components first and enabling the sensor last.
        player.sensorHelper?.setEnabled(false)
        player.controller?.let { controller ->
            for (component in controller.components) {
                component.onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val player = mDataBinding.videoPlayer
        player.controller?.let { controller ->
            for (component in controller.components) {
                component.onResume()
            }
        }
        player.sensorHelper?.enable()
    }

}
