/*
 * Carries a sticker's catalog and chartlet through the IM attachment JSON: packData writes both
 * keys and parseData reads them back.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;

/**
 * Custom attachment of type 1005: a sticker, named by its catalog and its chartlet (image name in the catalog).
 */
public class StickerAttachment extends CustomAttachment {
  private String catalog;
  private String chartLet;

  public StickerAttachment() {
    super(1005);
  }

  public StickerAttachment(String catalog, String chartLet) {
    this();
    this.catalog = catalog;
    this.chartLet = chartLet;
  }

  @Override
  public JSONObject packData() {
    JSONObject object = new JSONObject();
    try {
      object.put("catalog", catalog);
      // The JSON key is all lower case, unlike the field.
      object.put("chartlet", chartLet);
    } catch (Exception e) {
    }
    return object;
  }

  @Override
  public void parseData(JSONObject object) {
    try {
      // getString throws on a missing key; the error is logged, and a field not yet read keeps its
      // previous value.
      catalog = object.getString("catalog");
      chartLet = object.getString("chartlet");
    } catch (Exception e) {
      Logger.e(e.getMessage() + "获取数据错误");
    }
  }

  public String getCatalog() {
    return catalog;
  }

  public String getChartLet() {
    return chartLet;
  }
}
