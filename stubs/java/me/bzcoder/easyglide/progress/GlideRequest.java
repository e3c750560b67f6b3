/*
 * Stand-in for EasyGlide's generated GlideRequest (me.bzcoder.easyglide.progress, not served by Maven
 * Central): a Glide 4.9.0 RequestBuilder whose chained calls keep this type. j() and b(..) are the
 * names the callers use: j() crops to fill the view (centre crop); b(request) shows that request's
 * image while this one loads (thumbnail).
 */
package me.bzcoder.easyglide.progress;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    public GlideRequest<TranscodeType> j() {
        return (GlideRequest<TranscodeType>) centerCrop();
    }

    public GlideRequest<TranscodeType> b(GlideRequest<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) thumbnail(thumbnailRequest);
    }
}
