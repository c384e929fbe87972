/*
 * Saves a committed BackStackEntry so it can travel through a Parcel: a flat int array of its ops
 * plus its name, transition and breadcrumb values. instantiate rebuilds an entry from that data.
 * Fragments are stored by mIndex and looked up again in FragmentRegistry.active, so that list must
 * hold the same fragments at the same indices on restore. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR is the Parcelable.Creator the platform looks up.
 */
package app.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

final class BackStackSnapshot implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BackStackSnapshotCreator();
    private int[] ops;
    private int transition;
    private int transitionStyle;
    private String name;
    private int breadCrumbTitleRes;
    private int breadCrumbShortTitleRes;
    private CharSequence breadCrumbTitleText;
    private int index;
    private CharSequence breadCrumbShortTitleText;

    public BackStackSnapshot(BackStackEntry bse) {
        TransactionOp bop;
        int i;
        int numRemoved = 0;
        // Sums the removed fragments over the linked list of ops. With numOp 2 and two removed
        // fragments on the first op, the array gets 7*2+2 = 16 ints.
        for (bop = bse.head; bop != null; bop = bop.next) {
            if (bop.removed != null) {
                numRemoved += bop.removed.size();
            }
        }
        // Each op takes seven ints plus one per removed fragment
        this.ops = new int[(bse.numOp * 7) + numRemoved];
        // Only a committed entry can be saved; an uncommitted one throws IllegalStateException
        // even though the array was already allocated above.
        if (bse.committed) {
            i = 0;
            bop = bse.head;
            // Per op, the layout is cmd, fragment index, enter, exit, pop-enter and pop-exit
            // animations, the removed count, then that many fragment indices; after each op, i
            // points at the next free slot.
            while (bop != null) {
                int pos = i + 1;
                this.ops[i] = bop.cmd;
                i = pos + 1;
                // -1 marks an op with no fragment, and instantiate turns it back into null.
                this.ops[pos] = bop.fragment != null ? bop.fragment.mIndex : -1;
                pos = i + 1;
                this.ops[i] = bop.enterAnim;
                i = pos + 1;
                this.ops[pos] = bop.exitAnim;
                pos = i + 1;
                this.ops[i] = bop.popEnterAnim;
                i = pos + 1;
                this.ops[pos] = bop.popExitAnim;
                if (bop.removed != null) {
                    // numRemoved is reused here as this op's own count; the total was needed only
                    // to size the array.
                    numRemoved = bop.removed.size();
                    pos = i + 1;
                    this.ops[i] = numRemoved;
                    int j = 0;
                    while (j < numRemoved) {
                        this.ops[pos] = ((ManagedFragment) bop.removed.get(j)).mIndex;
                        j++;
                        pos++;
                    }
                    i = pos;
                } else {
                    pos = i + 1;
                    // Writing a zero count keeps every op at seven ints or more, so the reader
                    // stays aligned.
                    this.ops[i] = 0;
                    i = pos;
                }
                bop = bop.next;
            }
            this.transition = bse.transition;
            this.transitionStyle = bse.transitionStyle;
            this.name = bse.name;
            this.breadCrumbTitleRes = bse.breadCrumbTitleRes;
            this.breadCrumbShortTitleRes = bse.breadCrumbShortTitleRes;
            this.breadCrumbTitleText = bse.breadCrumbTitleText;
            this.index = bse.index;
            this.breadCrumbShortTitleText = bse.breadCrumbShortTitleText;
            return;
        }
        throw new IllegalStateException("Not on back stack");
    }

    public BackStackSnapshot(Parcel in) {
        // Reads in exactly the order writeToParcel writes; a change to one must be mirrored in the
        // other.
        this.ops = in.createIntArray();
        this.transition = in.readInt();
        this.transitionStyle = in.readInt();
        this.name = in.readString();
        this.breadCrumbTitleRes = in.readInt();
        this.breadCrumbShortTitleRes = in.readInt();
        this.breadCrumbTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.index = in.readInt();
        this.breadCrumbShortTitleText = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    /**
     * Walks the array with the layout the constructor wrote, building one TransactionOp per record
     * and appending it with addOp in saved order. Every stored index is looked up in fm.active, so
     * those fragments must already be in place there.
     */
    public final BackStackEntry instantiate(FragmentRegistry fm) {
        BackStackEntry bse = new BackStackEntry(fm);
        int pos = 0;
        while (pos < this.ops.length) {
            int pos2;
            TransactionOp op = new TransactionOp();
            int pos3 = pos + 1;
            op.cmd = this.ops[pos];
            pos = pos3 + 1;
            int findex = this.ops[pos3];
            // A negative index is the -1 written for an op without a fragment.
            if (findex >= 0) {
                op.fragment = (ManagedFragment) fm.active.get(findex);
            } else {
                op.fragment = null;
            }
            pos2 = pos + 1;
            op.enterAnim = this.ops[pos];
            pos = pos2 + 1;
            op.exitAnim = this.ops[pos2];
            pos2 = pos + 1;
            op.popEnterAnim = this.ops[pos];
            pos = pos2 + 1;
            op.popExitAnim = this.ops[pos2];
            pos2 = pos + 1;
            int N = this.ops[pos];
            // With a count of 0, no removed list is created and pos2 already points past the count
            // slot. With N > 0, the loop reads N indices and pos2 ends just past the last one.
            if (N > 0) {
                op.removed = new ArrayList(N);
                int i = 0;
                pos = pos2;
                while (i < N) {
                    ManagedFragment r = (ManagedFragment) fm.active.get(this.ops[pos]);
                    op.removed.add(r);
                    i++;
                    pos2 = pos + 1;
                    pos = pos2;
                }
                pos2 = pos;
            }
            bse.addOp(op);
            pos = pos2;
        }
        bse.transition = this.transition;
        bse.transitionStyle = this.transitionStyle;
        // Set to committed because only committed entries are saved, so the rebuilt entry meets
        // the constructor's precondition if it is saved again.
        bse.committed = true;
        bse.name = this.name;
        bse.breadCrumbTitleRes = this.breadCrumbTitleRes;
        bse.breadCrumbShortTitleRes = this.breadCrumbShortTitleRes;
        bse.breadCrumbTitleText = this.breadCrumbTitleText;
        bse.index = this.index;
        bse.breadCrumbShortTitleText = this.breadCrumbShortTitleText;
        bse.bumpBackStackNestingLevel(1);
        return bse;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.ops);
        dest.writeInt(this.transition);
        dest.writeInt(this.transitionStyle);
        dest.writeString(this.name);
        dest.writeInt(this.breadCrumbTitleRes);
        dest.writeInt(this.breadCrumbShortTitleRes);
        // Pairs with TextUtils.CHAR_SEQUENCE_CREATOR in the Parcel constructor, which reads the
        // text back with its parcelable spans.
        TextUtils.writeToParcel(this.breadCrumbTitleText, dest, 0);
        dest.writeInt(this.index);
        TextUtils.writeToParcel(this.breadCrumbShortTitleText, dest, 0);
    }
}
