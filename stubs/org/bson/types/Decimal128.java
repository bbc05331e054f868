// Stand-in for org.bson.types.Decimal128 (BSON), named by app.realm.PendingRow only.
package org.bson.types;

public class Decimal128 {
}
