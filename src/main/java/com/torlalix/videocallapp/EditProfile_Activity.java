/*
 * Lets the user enter a first and last name, a date of birth and a profile picture, and loads a
 * Facebook banner and a native ad when the screen is created. The picture takes this path: the
 * edit button calls openGallery (request 2), onActivityResult sends the picked URI to the crop
 * screen (request 203), and the cropped image comes back to be decoded, turned upright from its
 * EXIF orientation, shown in profileImage and saved as Base64 in the "userdata" preferences.
 * Submit checks both name fields, saves the trimmed first name through Constant and opens
 * VideoCallMain_Activity. onCreate sets userPrefs and profileImage, which the result handler
 * needs, and onDestroy releases both ads.
 */
package com.torlalix.videocallapp;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.videocall.handlers.EditProfileNativeAdListener;
import app.videocall.handlers.datepicker.DateSetListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class EditProfile_Activity extends AppCompatActivity {

    public CircleImageView profileImage;
    public ImageButton editImageButton;
    /**
     * Base64 text, with DEFAULT flags so it has line breaks, of the last cropped image as a
     * quality-70 JPEG; it stays null until a crop finishes in this instance.
     */
    public String encodedImage;
    public SharedPreferences userPrefs;
    public EditText firstName, lastName, dateOfBirth;
    public Button submitButton;
    public NativeAd nativeAd;
    public AdView bannerAd;

    public String tag = EditProfile_Activity.class.getSimpleName();

    /**
     * Opens the image picker on external storage; the request code 2 is what onActivityResult
     * matches to start cropping.
     */
    public static void openGallery(EditProfile_Activity activity) {
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result that is not RESULT_OK, such as a cancelled pick or crop, is ignored and nothing
        // is written to the preferences.
        if (resultCode == RESULT_OK) {

            if (requestCode == 2) {
                final Uri selectedImageUri = data.getData();

                // The crop screen runs with the library's default options.
                CropImageOptions options = new CropImageOptions();
                options.validate();
                options.validate();

                // The source URI and options go into a nested bundle under
                // "CROP_IMAGE_EXTRA_BUNDLE", which is where CropImageActivity is given them;
                // request code 203 sends its result to the branch below.
                Intent cropIntent = new Intent();
                cropIntent.setClass(EditProfile_Activity.this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", selectedImageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(cropIntent, 203);
                // Returning here means nothing is saved until the crop comes back.
                return;


            } else if (requestCode == 203) {

                // The crop result is a parcel under "CROP_IMAGE_EXTRA_RESULT", and its URI points
                // at the cropped image.
                CropImage.ActivityResult result = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                final Uri croppedImageUri = result.getUri();
                InputStream stream = null;
                try {
                    stream = getContentResolver().openInputStream(croppedImageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The image is decoded from the opened stream, and the stream is closed straight
                // after, whether or not decoding worked.
                Bitmap croppedImage = BitmapFactory.decodeStream(stream);
                try {
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


                // ExifInterface takes a file path here, so the URI's path part is used instead of
                // the URI itself.
                String uri = croppedImageUri.getPath();

                ExifInterface exif = null;
                Matrix matrix = new Matrix();
                // EXIF is only read on API 24 and above; on older devices the matrix stays the
                // identity and the bitmap keeps its decoded orientation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        exif = new ExifInterface(uri);

                        // A missing tag counts as NORMAL. For example, ROTATE_90 adds a 90°
                        // rotation, so a 400×300 crop comes out 300×400 from createBitmap below.
                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                matrix.postRotate(90);
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_180:
                                matrix.postRotate(180);
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_270:
                                matrix.postRotate(270);
                                break;

                            case ExifInterface.ORIENTATION_NORMAL:
                            default:
                                break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                // Applies the rotation matrix with filtering on; with the identity matrix the copy
                // keeps the same size.
                Bitmap rotatedImage = Bitmap.createBitmap(croppedImage, 0, 0, croppedImage.getWidth(),
                        croppedImage.getHeight(), matrix, true);


                //Now convert stream
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                rotatedImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                // The quality-70 bytes are the ones encoded and stored.
                rotatedImage.compress(Bitmap.CompressFormat.JPEG, 70, outStream);
                byte[] b = outStream.toByteArray();
                encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                // The view drops its earlier bitmap and URI before the new bitmap is set.
                profileImage.setImageBitmap(null);
                profileImage.setImageURI(null);
                profileImage.setImageBitmap(rotatedImage);
            }


            // Runs once a crop has finished: the gallery step returns above, so a pick whose crop
            // is cancelled keeps the picture stored before.
            String UserEmail = encodedImage;

            // apply() writes to disk in the background, but later reads of "imagepath" in this
            // process see the new value at once.
            SharedPreferences.Editor editor = userPrefs.edit();
            editor.putString("imagepath", UserEmail);
            editor.apply();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editprofile);

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String FAN_BANNER_PLACEMENT_ID = getString(R.string.fb_banner);
        // The banner's placement ID comes from a string resource, and the view is added to
        // banner_container before it starts loading.
        bannerAd = new AdView(this, FAN_BANNER_PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        String placementId = getString(R.string.fb_native);
        nativeAd = new NativeAd(this, placementId);

        nativeAd.setAdListener(new EditProfileNativeAdListener(this));
        nativeAd.loadAd();


        // In this file "imagepath" holds Base64 JPEG data, not a file path.
        userPrefs = getSharedPreferences("userdata", MODE_PRIVATE);
        String userImage = userPrefs.getString("imagepath", null);

        firstName = findViewById(R.id.first_name);

        lastName = findViewById(R.id.last_name);


        //assign DOB Edittext
        dateOfBirth = findViewById(R.id.dateofbirth_edit);
        // The field's text is split on "/" as month/day/year to seed the picker, and an empty
        // field starts at 01/01/2000. For example, "03/15/1995" gives year 1995, month index 2 and
        // day 15.
        dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText eDob=dateOfBirth;
                EditProfile_Activity mCntx=EditProfile_Activity.this;


                SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                String date = eDob.getText().toString();
                if (date.equals("")) {
                    date = "01/01/2000";
                }
                String[] time = date.split("/");

                // Months are zero-based in DatePickerDialog, hence the minus 1. DateSetListener is
                // given the field and the MM/dd/yyyy format.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mCntx,R.style.datepicker_style, new DateSetListener(eDob, df), Integer.parseInt(time[2]), Integer.parseInt(time[0]) - 1,Integer.parseInt(time[1]));
                datePickerDialog.show();
            }
        });

        submitButton = findViewById(R.id.txtSubmit);

        // When the caller passes isEdit=true, the first name is filled in from
        // Constant.PREFS_NAME; if there is no saved name, the default "" leaves the field empty.
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            SharedPreferences sharedPref = getSharedPreferences(Constant.PREFS_NAME, MODE_PRIVATE);
            String tName = sharedPref.getString(Constant.KEY_NAME, "");
            int KeyES = sharedPref.getInt(Constant.KEY_STATUS, 1);
            firstName.setText(tName);
        }

        Constant.init(EditProfile_Activity.this);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the names after trimming, so a name of only spaces is rejected. The first
                // name is checked first, so only one field shows an error at a time.
                if (firstName.getText().toString().trim().equals("")) {
                    firstName.setError("Enter First Name");
                    firstName.requestFocus();
                } else if (lastName.getText().toString().trim().equals("")) {
                    lastName.setError("Enter Last Name");
                    lastName.requestFocus();
                }
                else {

                    // Only the trimmed first name is saved here. This activity is not finished, so
                    // it stays on the back stack under the main screen.
                    Constant.saveName(EditProfile_Activity.this, firstName.getText().toString().trim());
                    Intent intent = new Intent(EditProfile_Activity.this, VideoCallMain_Activity.class);
                    startActivity(intent);
                }

            }
        });

        // profileImage is set here, and onActivityResult writes the cropped picture into it.
        profileImage = findViewById(R.id.profilePic);
        editImageButton = findViewById(R.id.edit_profile_image);
        editImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openGallery(EditProfile_Activity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both ads are destroyed before the activity itself.
        bannerAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

}
