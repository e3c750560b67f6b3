/*
 * Supplies the VOD detail data list through VodDetailModule.sets, which returns a fresh empty list
 * on every get.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class VodDetailModule_SetsFactory 
  implements Factory<List<FusionVodDetailBean>>
{
  /**
   * The factory has no dependencies, so create returns this one shared instance instead of
   * allocating a new factory each time.
   */
  private static final VodDetailModule_SetsFactory INSTANCE = new VodDetailModule_SetsFactory();

  @Override
  public List<FusionVodDetailBean> get()
  
  { return provideInstance();
  }

  public static List<FusionVodDetailBean> provideInstance()
  
  { return proxySets();
  }

  public static VodDetailModule_SetsFactory create()
  
  { return INSTANCE;
  }

  public static List<FusionVodDetailBean> proxySets()
  
  { return  Preconditions.checkNotNull(VodDetailModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
