/*
 * Declares an IProvider service that dispatches a skip from an id, a SkipType and several display
 * strings.
 */
package com.fenmevik.component.commonservice.commonpage.community;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.commonpage.SkipType;

public interface DynamicSkipService extends IProvider {

    void dispatchSkip(int id, SkipType skipType, String blockName, String picture, String gsTitle, String dynicPictures);
}
