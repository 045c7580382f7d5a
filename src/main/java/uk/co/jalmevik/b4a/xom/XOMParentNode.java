/*
 * Wraps a XOM ParentNode, the kind of node that can hold children, and forwards child editing
 * calls to it. Children are passed in as raw XOM nodes and come back inside new XOMNode wrappers.
 */
package uk.co.jalmevik.b4a.xom;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import nu.xom.Node;
import nu.xom.ParentNode;

@BA.ShortName("XOMParentNode")
public class XOMParentNode extends AbsObjectWrapper<ParentNode> {
	public XOMParentNode() {
	}

	@SuppressWarnings("hiding")
	public XOMParentNode(ParentNode Object) {
		setObject(Object);
	}

	public void AppendChild(Node Child) {
		getObject().appendChild(Child);
	}

	public XOMNode GetChild(int Index) {
		return new XOMNode(getObject().getChild(Index));
	}

	public int GetChildCount() {
		return getObject().getChildCount();
	}

    public int IndexOf(Node Child) {
		return getObject().indexOf(Child);
	}

	public void InsertChild(Node Child, int Index) {
		getObject().insertChild(Child, Index);
	}

	public XOMNode RemoveChild(int Index) {
		return new XOMNode(getObject().removeChild(Index));
	}

	/**
	 * Removes a child by node reference rather than by position; like RemoveChild, it returns the
	 * removed child wrapped.
	 */
	public XOMNode RemoveChild2(Node Child) {
		return new XOMNode(getObject().removeChild(Child));
	}

	public void ReplaceChild(Node Current, Node Replacement) {
		getObject().replaceChild(Current, Replacement);
	}

	public void SetBaseURI(String BaseURI) {
		getObject().setBaseURI(BaseURI);
	}
}
