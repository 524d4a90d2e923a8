/*
 * Stand-in for the distributed-data routing condition (cbp.cloud.ddo.condition),
 * which no registry serves: the table, joined tables and key columns that a distributed
 * deployment reads to pick the database of a statement. Here one database stands behind it.
 */
package cbp.cloud.ddo.condition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DdoRoutingCondition {
    private String tableName;
    private final List<String> joinTableNames = new ArrayList<String>();
    private final Map<String, String> columns = new LinkedHashMap<String, String>();

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void addJoinTableName(String tableName) {
        joinTableNames.add(tableName);
    }

    public void put(String column, String value) {
        columns.put(column, value);
    }
}
