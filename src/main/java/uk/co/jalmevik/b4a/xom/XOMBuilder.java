package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.Builder;

/**
 * Wraps a XOM Builder, which parses documents.
 */
@BA.ShortName("XOMBuilder")
public class XOMBuilder extends AbsObjectWrapper<Builder> {
	/**
	 * EventName is the prefix of the builder's events.
	 */
	public void Initialize(String EventName) {
		// Each call replaces any earlier Builder with a new one.
		setObject(new Builder());
	}
}
