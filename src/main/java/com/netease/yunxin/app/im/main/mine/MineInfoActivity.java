package com.netease.yunxin.app.im.main.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.kit.common.ui.photo.BasePhotoChoiceDialog;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.app.im.databinding.ActivityMineInfoBinding;
import com.netease.yunxin.app.im.utils.ToastUtil;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import maps.model.parcel.ResultUtilsKt;
import app.clicklistener.ClickDispatcher;

import java.util.Calendar;
import java.util.Locale;


/**
 * 我的信息：头像、昵称、签名、性别、生日、手机、邮箱与账号；各行打开对应的修改。
 */
public class MineInfoActivity extends AppCompatActivity {
    private ActivityMineInfoBinding binding;
    private UserInfo userInfo;
    /**
     * All launchers are field initializers because they must be registered before the activity
     * starts.
     */
    private final ActivityResultLauncher<Intent> crop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            // The crop result's data URI, as a string, becomes the avatar value.
            userInfo.setAvatar(result.getData().getData().toString());
            refresh();
        }
    });
    private final ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        // A null URI means the user cancelled, so no crop starts.
        if (uri != null) {
            crop.launch(new Intent(this, CropImageActivity.class).putExtra(CropImageActivity.EXTRA_URI, uri));
        }
    });
    /**
     * Kept in a field because TakePicture reports only a boolean. It must be set before
     * take.launch.
     */
    private Uri photo;
    private final ActivityResultLauncher<Uri> take = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
        // A false result means no picture was saved, so the crop step is skipped.
        if (taken) {
            crop.launch(new Intent(this, CropImageActivity.class).putExtra(CropImageActivity.EXTRA_URI, photo));
        }
    });
    /** 拍照要先有相机权限 */
    private final ActivityResultLauncher<String> camera = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        // If permission is denied, nothing happens and no message is shown.
        if (granted) {
            photo = BasePhotoChoiceDialog.newPhotoUri(this);
            take.launch(photo);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new MineInfoFirstClickListener(this, 0));
        binding.flAvatar.setOnClickListener(new ClickDispatcher(this, 2));
        binding.ivAccountCopy.setOnClickListener(new MineInfoFirstClickListener(this, 1));
        binding.flName.setOnClickListener(new MineInfoSecondClickListener(this, 0));
        binding.flSign.setOnClickListener(new MineInfoSecondClickListener(this, 1));
        binding.flPhone.setOnClickListener(new MineInfoThirdClickListener(this, 0));
        binding.flEmail.setOnClickListener(new MineInfoThirdClickListener(this, 1));
        binding.flSexual.setOnClickListener(new MineInfoFourthClickListener(this, 0));
        binding.flBirthday.setOnClickListener(new MineInfoFourthClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on the edit screens appear on return.
        refresh();
    }

    private void refresh() {
        // Reloaded from the service each time, replacing the field.
        userInfo = NIMClient.getService(UserService.class).getUserInfo(IMKitClient.getAccount());
        binding.tvAccount.setText(userInfo.getAccount());
        binding.cavAvatar.setAvatar(userInfo.getAvatar());
        binding.tvName.setText(userInfo.getName());
        binding.tvSign.setText(userInfo.getSignature());
        // The gender value is used directly as an index into genders(), so it must be 0, 1 or 2.
        binding.tvSexual.setText(genders()[userInfo.getGender()]);
        binding.tvBirthday.setText(userInfo.getBirthday());
        binding.tvPhone.setText(ResultUtilsKt.getPhoneNumber());
        binding.tvEmail.setText(ResultUtilsKt.getEmail());
    }

    /** 性别名称，按 UserInfo.getGender() 的取值排列 */
    private String[] genders() {
        // The order must stay unknown, male, female. Both display and selection use the array
        // index as the gender value.
        return new String[]{getString(R.string.sexual_unknown), getString(R.string.sexual_male), getString(R.string.sexual_female)};
    }

    /** 返回 */
    public static void onBackClick(MineInfoActivity activity, View view) {
        activity.finish();
    }

    /** 复制账号 */
    public static void onCopyAccountClick(MineInfoActivity activity, View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        // The clip has no label, only the account text.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, activity.userInfo.getAccount()));
        ToastUtil.toastShortMessage(activity.getString(R.string.action_copy_success));
    }

    /** 修改昵称 */
    public static void onNicknameClick(MineInfoActivity activity, View view) {
        EditUserInfoActivity.start(activity, EditUserInfoActivity.FIELD_NAME);
    }

    /** 修改签名 */
    public static void onSignatureClick(MineInfoActivity activity, View view) {
        EditUserInfoActivity.start(activity, EditUserInfoActivity.FIELD_SIGN);
    }

    /** 手机号：修改或绑定 */
    public static void onPhoneClick(MineInfoActivity activity, View view) {
        activity.startActivity(new Intent(activity, ChangePhoneActivity.class));
    }

    /** 邮箱：修改或绑定 */
    public static void onEmailClick(MineInfoActivity activity, View view) {
        activity.startActivity(new Intent(activity, ChangePhoneActivity.class).putExtra("email", true));
    }

    /** 选择性别 */
    public static void onGenderClick(MineInfoActivity activity, View view) {
        new AlertDialog.Builder(activity)
                .setItems(activity.genders(), (dialog, which) -> {
                    // The chosen list position is stored as the gender, so it relies on the
                    // genders() order.
                    activity.userInfo.setGender(which);
                    activity.refresh();
                })
                .show();
    }

    /** 选择生日 */
    public static void onBirthdayClick(MineInfoActivity activity, View view) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            // DatePicker months start at 0, so 1 is added. Month 0 becomes "01". Locale.US keeps
            // the digits ASCII on any device.
            activity.userInfo.setBirthday(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            activity.refresh();
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** 头像：拍照或从相册选图，再裁剪 */
    public static void onAvatarClick(MineInfoActivity activity, View view) {
        new BasePhotoChoiceDialog(activity, fromAlbum -> {
            if (fromAlbum) {
                activity.pick.launch("image/*");
            } else {
                // Taking a photo first asks for camera permission. The album path needs none.
                activity.camera.launch(Manifest.permission.CAMERA);
            }
        }).show();
    }
}
