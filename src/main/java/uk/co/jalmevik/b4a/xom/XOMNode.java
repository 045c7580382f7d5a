/*
 * Exposes a XOM Node to B4A by holding it in an AbsObjectWrapper and passing each call straight to
 * it. GetChild, getParent, getDocument, Copy and Query build a fresh wrapper around their result
 * on every call, so repeated calls give distinct wrapper objects over the same underlying node.
 */
package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.Node;

@BA.ShortName("XOMNode")
public class XOMNode extends AbsObjectWrapper<Node> {
	public XOMNode() {
	}

	@SuppressWarnings("hiding")
    public XOMNode(Node Object) {
		setObject(Object);
	}

	/**
	 * The copy has no parent, so it can be appended elsewhere without first detaching the
	 * original.
	 */
	public XOMNode Copy() {
		return new XOMNode(getObject().copy());
	}

	public void Detach() {
		getObject().detach();
	}

	public String getBaseURI() {
		return getObject().getBaseURI();
	}

	public XOMNode GetChild(int Index) {
		return new XOMNode(getObject().getChild(Index));
	}

	public int getChildCount() {
		return getObject().getChildCount();
	}

	public XOMDocument getDocument() {
		return new XOMDocument(getObject().getDocument());
	}

	public XOMParentNode getParent() {
		return new XOMParentNode(getObject().getParent());
	}

	public String getValue() {
		return getObject().getValue();
	}

	public int HashCode() {
		return getObject().hashCode();
	}

	public XOMNodes Query(String XPath) {
		return new XOMNodes(getObject().query(XPath));
	}

	public String ToXML() {
		return getObject().toXML();
	}
}
