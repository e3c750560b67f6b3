/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. The framework's image loader, which presenters are handed by Dagger;
 * they call none of its members (the app loads images through Glide/EasyGlide itself).
 */
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
