// Stand-in for org.bson.types.ObjectId (BSON), named by app.realm.PendingRow only.
package org.bson.types;

public class ObjectId {
}
