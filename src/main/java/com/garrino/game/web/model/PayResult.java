/*
 * Public-field record of a payment request and its outcome, serialized to JSON with Gson. The
 * three static strings never appear in that JSON, since Gson skips static fields by default.
 */
package com.garrino.game.web.model;

import com.google.gson.Gson;

public class PayResult {

	public static  String  OK = "ok";
	public static  String  Failed = "failed";
	public static  String  Canceled = "canceled";

	public String id;
	public String price;
	public String name;
	public String desc;

	public String callbackfun;
	public String callbackobj;

	public String orderId;
	public String requestId;
	public String sign;
	public String result;

	public String toJson(){
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
