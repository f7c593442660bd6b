package com.google.firebase.database;

/** Realtime-database replacement (ValueEventListener): the data, or why it could not be read. */
public interface ValueEventListener {
  void onDataChange(DataSnapshot dataSnapshot);

  void onCancelled(DatabaseError databaseError);
}
