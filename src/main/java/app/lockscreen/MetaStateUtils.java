/*
 * Tests key meta-state masks after normalizeMetaState folds left and right bits into their general
 * bit (64 or 128 sets 1, 16 or 32 sets 2) and clears bit 8.
 */
package app.lockscreen;

class MetaStateUtils
{
    /**
     * A mask that holds both the general bit and a left or right bit throws. Otherwise the state
     * drops whichever form the mask lacks, so a general request matches either side and a side
     * request must match exactly.
     */
    private static int applyModifierMask(int metaState, int eventModifier, int keyModifier, int modifierLeft, int modifierRight)
    {
        boolean flag1 = (eventModifier & keyModifier) != 0;
        int i = modifierLeft | modifierRight;
        boolean flag2 = (eventModifier & i) != 0;
        if(flag1)
        {
            if(flag2)
                throw new IllegalArgumentException("bad arguments");
            metaState &= ~i;
        } else
        if(flag2)
            metaState &= ~keyModifier;
        return metaState;
    }

    public int normalizeMetaState(int metaState)
    {
        if((metaState & 0xc0) != 0)
            metaState |= 1;
        if((metaState & 0x30) != 0)
            metaState |= 2;
        return metaState & 0xf7;
    }

    public boolean metaStateHasModifiers(int metaState, int mask)
    {
        metaState = normalizeMetaState(metaState) & 0xf7;
        // Example: state 64 normalizes to 65. With mask 1, the first call clears 64 and 128,
        // leaving 1, and the second call leaves it unchanged. The result is true because 1 equals
        // the mask.
        metaState = applyModifierMask(metaState, mask, 1, 64, 128);
        metaState = applyModifierMask(metaState, mask, 2, 16, 32);
        return metaState == mask;
    }

    public boolean metaStateHasNoModifiers(int metaState)
    {
        return (normalizeMetaState(metaState) & 0xf7) == 0;
    }
}
