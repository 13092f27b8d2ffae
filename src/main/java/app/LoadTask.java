/*
 * A Callable that runs one query against a DataService's store, preparing the store first and
 * returning whatever the query yields.
 */
package app;

import java.util.concurrent.Callable;

final class LoadTask implements Callable {
  final String whereClause;
  final String selectionArgs;
  final String sortBy;
  final DataService service;


   LoadTask(DataService service, String whereClause, String selectionArgs, String sortBy) {
    this.service = service;
    this.whereClause = whereClause;
    this.selectionArgs = selectionArgs;
    this.sortBy = sortBy;
  }

  @Override
  public final Object call() throws Exception {
    // ensureReady runs before getDatabase, so the query is issued only after preparation; any
    // exception from either step propagates out of call().
    DataService.getStore(this.service).ensureReady();
    return DataService.getStore(this.service).getDatabase().query(this.whereClause,this.selectionArgs,this.sortBy);
  }

}
