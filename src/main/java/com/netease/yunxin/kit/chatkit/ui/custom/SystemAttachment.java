/*
 * Holds a system message's fields and converts them to and from custom attachment JSON. Its JSON
 * handling matches the interaction attachment: packData writes and parseData reads only title and
 * msgType. ico, titleIco, redText, text, timeSpan, urlType and dataID stay in memory only.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;

public class SystemAttachment extends CustomAttachment {
  private String title;
  private String ico;
  private String redText;
  private String text;
  private int urlType;
  private Long timeSpan;
  private String dataID;
  private int msgType;
  private String titleIco;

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
      // The title sits inside a nested "msg" object, or at the top level as packData writes it.
      // If it is missing, msgType is skipped too and keeps its earlier value.
      JSONObject msg = object.optJSONObject("msg");
      title = (msg != null ? msg : object).getString("title");
      // msgType comes from the top-level object even when the title was found in the nested msg
      // object, and a missing or non-numeric value is logged and leaves the old msgType.
      msgType = object.getInt("msgType");
    } catch (Exception e) {
      Logger.e(e.getMessage() + "获取数据错误");
    }
  }

  public SystemAttachment() {
    // Passes 1003 to the superclass, a value none of the other attachment classes here use.
    super(1003);
  }

  public SystemAttachment(
      int msgType,
      String ico,
      String title,
      String titleIco,
      String redText,
      String text,
      Long timeSpan,
      int urlType,
      String dataID
  ) {
    this();
    this.msgType = msgType;
    this.ico = ico;
    this.titleIco = titleIco;
    this.title = title;
    this.redText = redText;
    this.text = text;
    this.timeSpan = timeSpan;
    this.urlType = urlType;
    this.dataID = dataID;
  }

  public String getTitle() {
    return title;
  }
}
