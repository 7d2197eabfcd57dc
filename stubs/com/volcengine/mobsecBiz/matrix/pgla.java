// Stand-in for the security SDK's protection base class (not served): a plain class with nothing in it.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}
