/*
 * Declares storage operations for change records: two list queries that take the same query DTO,
 * insert, update, delete by one id and lookup by id.
 */
package com.talvirio.cu.edu.studentarchives.alienchange.dao;

import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeRecord;

import java.util.List;

public interface IAlienChangeRecordDao {

    public List<AlienChangeRecord> getRegisterList(QueryAlienChangeRecordDto query);

    public void register(AlienChangeRecord po);

    public void update(AlienChangeRecord po);

    public void delete(String recordId);

    public AlienChangeRecord getItem(String recordId);
    public List<AlienChangeRecord> getRegisterListbyParams(QueryAlienChangeRecordDto query);
}
