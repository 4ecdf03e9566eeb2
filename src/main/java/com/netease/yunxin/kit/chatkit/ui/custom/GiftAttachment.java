/*
 * Holds a gift message's fields and converts them to and from the JSON a custom attachment
 * carries. The constructors fill every field, but packData writes only title and msgType, and
 * parseData reads back title, msgType, giftImg and effectsurl. As a result, ico, redText, text,
 * timeSpan, urlType and dataID do not survive a pack and parse round trip.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;

public class GiftAttachment extends CustomAttachment {

  private String title;
  private String ico;
  private String giftImg;
  private String redText;
  private String text;
  private int urlType;
  private Long timeSpan;
  private String dataID;
  private int msgType;
  private String effectsurl;

  @Override
  public JSONObject packData() {
    JSONObject object = new JSONObject();
    try {
      object.put("title", title);
      object.put("msgType", msgType);
    } catch (Exception e) {
    }
    return object;
  }

  @Override
  public void parseData(JSONObject object) {
    try {
      // The title comes from the "name" key, or from "title" as written by packData.
      // Missing string keys leave the field null.
      title = object.has("name") ? object.getString("name") : object.optString("title", null);
      // getInt throws when msgType is missing or not numeric, so the catch logs the error and
      // giftImg and effectsurl keep their earlier values.
      msgType = object.getInt("msgType");
      giftImg = object.optString("giftImg", null);
      effectsurl = object.optString("effectsurl", null);
    } catch (Exception e) {
      Logger.e(e.getMessage() + "获取数据错误");
    }
  }

  public GiftAttachment() {
    // Each attachment class here passes its own number to the superclass: 1004 here, and 1001 to
    // 1003 in the others.
    super(1004);
  }

  public GiftAttachment(
      int msgType,
      String ico,
      String title,
      String giftImg,
      String redText,
      String text,
      Long timeSpan,
      int urlType,
      String dataID
  ) {
    this();
    this.msgType = msgType;
    this.ico = ico;
    this.giftImg = giftImg;
    this.title = title;
    this.redText = redText;
    this.text = text;
    this.timeSpan = timeSpan;
    this.urlType = urlType;
    this.dataID = dataID;
  }

  public String getGiftImg() {
    return giftImg;
  }

  public String getTitle() {
    return title;
  }

  public void setGiftImg(String giftImg) {
    this.giftImg = giftImg;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
