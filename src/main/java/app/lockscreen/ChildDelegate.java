/*
 * Answers child lookups and actions for a NodeProvider by calling NodeProvider's static helpers.
 */
package app.lockscreen;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

class ChildDelegate 
{
    final NodeProvider owner;

    ChildDelegate(ServiceProviderFactory servicefactory, NodeProvider provider)
    {
        owner = provider;
    }

    public Object getChild(int i)
    {
         NodeProvider.ensureNode();
         return null;
    }

    public List queryChildren(String s, int i)
    {
        // Builds a new list holding each NodeInfoCompat from NodeProvider.ensureChildren
        // unwrapped, in the same order; s and i do not affect the result.
        List children = NodeProvider.ensureChildren();

        List list = new ArrayList();
        int size = children.size();
        for(int j = 0; j < size; j++)
            list.add(((NodeInfoCompat) children.get(j)).unwrap());

        return list;
    }

    public boolean performAction(int action, int type, Bundle pairs)
    {
        return NodeProvider.performAction();
    }

}
