package app.ui;

import java.util.Comparator;

/** The chain steps of the boundary package-merge that ProgramUtils.buildCodeLengths runs. */
public abstract class Callback {

    /** Orders leaves by weight, lightest first. */
    public static final Comparator COMPARATOR = (a, b) -> Integer.compare(((LinkedNode) a).weight, ((LinkedNode) b).weight);

    /**
     * Takes the next free node of the pool; when the pool runs out, every node still reachable from the chains
     * (when given) is kept and the rest are reused.
     */
    public static LinkedNode allocate(Object chains, int maxBits, NodePool pool) {
        while (true) {
            if (pool.next >= pool.capacity) {
                for (int i = 0; i < pool.capacity; i++) {
                    pool.nodes[i].marked = false;
                }
                if (chains != null) {
                    LinkedNode[][] lists = (LinkedNode[][]) chains;
                    for (int i = 0; i < maxBits * 2; i++) {
                        for (LinkedNode node = lists[i / 2][i % 2]; node != null; node = node.next) {
                            node.marked = true;
                        }
                    }
                }
                pool.next = 0;
            }
            if (!pool.nodes[pool.next].marked) {
                return pool.nodes[pool.next++];
            }
            pool.next++;
        }
    }

    /** Adds one chain to list index: a new leaf, or a package of the two lookahead chains of the list below. */
    public static void buildRow(LinkedNode[][] chains, int maxBits, LinkedNode[] leaves, int leafCount, NodePool pool, int index, boolean last) {
        int lastCount = chains[index][1].count;
        if (index == 0 && lastCount >= leafCount) {
            return;
        }
        LinkedNode newChain = allocate(chains, maxBits, pool);
        LinkedNode oldChain = chains[index][1];
        chains[index][0] = oldChain;
        chains[index][1] = newChain;
        if (index == 0) {
            init(newChain, leaves[lastCount].weight, lastCount + 1, null);
            return;
        }
        int sum = chains[index - 1][0].weight + chains[index - 1][1].weight;
        if (lastCount < leafCount && sum > leaves[lastCount].weight) {
            init(newChain, leaves[lastCount].weight, lastCount + 1, oldChain.next);
        } else {
            init(newChain, sum, lastCount, chains[index - 1][1]);
            if (!last) {
                buildRow(chains, maxBits, leaves, leafCount, pool, index - 1, false);
                buildRow(chains, maxBits, leaves, leafCount, pool, index - 1, false);
            }
        }
    }

    private static void init(LinkedNode node, int weight, int count, LinkedNode next) {
        node.weight = weight;
        node.count = count;
        node.next = next;
        node.marked = true;
    }

    /** Called with the loaded font when a FontMetadataLoader finishes. */
    public void onLoaded(EvalContext repo) {
    }

    /** Called with the cause when a FontMetadataLoader fails. */
    public void onFailed(Throwable error) {
    }
}
