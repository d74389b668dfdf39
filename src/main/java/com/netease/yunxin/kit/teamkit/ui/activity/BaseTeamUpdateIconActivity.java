package com.netease.yunxin.kit.teamkit.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.photo.BasePhotoChoiceDialog;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamUpdateIconActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamUpdateIconActivityBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

/**
 * 修改群头像（extra "teamId"）：选一个默认头像，或拍照、从相册选图后裁剪，预览选中的头像；保存后关闭。
 */
public class BaseTeamUpdateIconActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell the pick, crop and camera flows apart. They
     * must stay distinct.
     */
    private static final int PICK = 1;
    private static final int CROP = 2;
    private static final int TAKE = 3;
    private final MutableLiveData<ResultInfo<Void>> saved = new MutableLiveData<>();
    private String icon;
    /**
     * URI the camera writes to. It is kept in a field because the crop step reads it from here,
     * not from the result Intent.
     */
    private Uri photo;
    /** 拍照要先有相机权限 */
    private final ActivityResultLauncher<String> camera = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) {
            // Each shot gets a new output URI. The write grant lets the camera app write the image
            // into it.
            photo = BasePhotoChoiceDialog.newPhotoUri(this);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), TAKE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean base = FunChatP2PActivity.isBaseSkin();
        setContentView(base ? TeamUpdateIconActivityBinding.inflate(getLayoutInflater()).getRoot()
                : FunTeamUpdateIconActivityBinding.inflate(getLayoutInflater()).getRoot());
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        // Starts from the team's current icon, so pressing Save before choosing anything sends
        // that value back unchanged.
        choose(NIMClient.getService(TeamService.class).queryTeam(teamId).getIcon());
        ImageView[] defaults = {findViewById(R.id.ivDefault1), findViewById(R.id.ivDefault2), findViewById(R.id.ivDefault3),
                findViewById(R.id.ivDefault4), findViewById(R.id.ivDefault5)};
        int[] drawables = {R.drawable.ic_team_default_1, R.drawable.ic_team_default_2, R.drawable.ic_team_default_3,
                R.drawable.ic_team_default_4, R.drawable.ic_team_default_5};
        for (int i = 0; i < defaults.length; i++) {
            String uri = "android.resource://" + getPackageName() + "/" + drawables[i];
            // uri is a new local on every pass, so each listener captures its own drawable.
            defaults[i].setOnClickListener(v -> choose(uri));
        }
        findViewById(R.id.ivCamera).setOnClickListener(v -> new BasePhotoChoiceDialog(this, fromAlbum -> {
            if (fromAlbum) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
            } else {
                camera.launch(Manifest.permission.CAMERA);
            }
        }).show());
        // The two skins lay out cancel differently: a text view in the base skin, an icon in the
        // other.
        findViewById(base ? R.id.tvCancel : R.id.ivCancel).setOnClickListener(v -> finish());
        // Success is posted to saved instead of finishing in the callback. The observer is tied to
        // this activity's lifecycle.
        saved.observe(this, new ResultObserver(this, 11));
        findViewById(R.id.tvSave).setOnClickListener(v -> TeamRepo.updateTeamIcon(teamId, icon, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                saved.postValue(new ResultInfo<>(param));
            }

            @Override
            public void onFailed(int code) {
                BaseTeamSettingActivity.showFailure(BaseTeamUpdateIconActivity.this, code);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the data check below because the camera result may carry no data. The
        // image is already at photo.
        if (resultCode == RESULT_OK && requestCode == TAKE) {
            startActivityForResult(new Intent(this, CropImageActivity.class).putExtra(CropImageActivity.EXTRA_URI, photo), CROP);
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK) {
            startActivityForResult(new Intent(this, CropImageActivity.class).putExtra(CropImageActivity.EXTRA_URI, data.getData()), CROP);
        } else if (requestCode == CROP) {
            // The cropped image's URI becomes the choice. Nothing is sent until Save is pressed.
            choose(data.getData().toString());
        }
    }

    /** 选中的头像：记下并预览 */
    private void choose(String uri) {
        // icon is exactly the string Save passes to updateTeamIcon, whether it is a resource URI,
        // a cropped file URI or the team's current value.
        icon = uri;
        ((ContactAvatarView) findViewById(R.id.ivIcon)).setAvatar(uri);
    }

    /** 已保存 */
    public static void onResultInfo(BaseTeamUpdateIconActivity activity, ResultInfo<Void> result) {
        // Finishes whatever the result holds. Failures never get here; they go to showFailure.
        activity.finish();
    }
}
