/*
 * Uploads local files to the FM service as multipart requests. compressAndUpload sends up to max
 * files one after another and joins the returned ids into a single comma-separated string.
 */
package com.evmetro.znj.photo.choose;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPhotoPresenter extends RxPresenter {

    public static Observable<String> compressAndUpload(List<String> paths, int max) {
        // Null or empty input yields "-1" without making any request; callers compare against this
        // value.
        if (paths == null || paths.isEmpty()) {
            return Observable.just("-1");
        }
        // Only the first max paths are used. concatMap keeps the uploads sequential, so the ids
        // come back in input order, for example "12,15". Each upload is sent with type "1" and the
        // file's byte length.
        return Observable.fromIterable(paths).take(max)
                .concatMap(path -> upload(new File(path), "1", new File(path).length()).map(RxUtil.<ImageInfo>transformerJson()))
                .map(ImageInfo::getId)
                .toList()
                .map(ids -> android.text.TextUtils.join(",", ids))
                .toObservable();
    }

    public static Observable<JsonCallback<ImageInfo>> upload(File file, String type, long length) {
        MediaType text = MediaType.parse("text/plain");
        // Every metadata field is sent as a plain-text part next to the file part, and the file
        // body is sent without a media type.
        return RetrofitManager.getInstance().getFMService().uploadRecord(RequestBody.create(text, file.getName()),
                RequestBody.create(text, type), RequestBody.create(text, "0"), RequestBody.create(text, "0"),
                RequestBody.create(text, String.valueOf(length)),
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(null, file)));
    }
}
