/*
 * Declares Round persistence: listing by query, fetching, adding, updating and deleting by id, and
 * getSingleEntity, which returns one Round.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.RoundQueryDto;
import com.talvirio.po.cu.edu.choicecourse.Round;

import java.util.List;

/**
 * Dao对象操作接口
 *
 * @ClassName: IRoundDao
 */
public interface IRoundDao {

	public List<Round> getList(RoundQueryDto queryDto);

	public Round getItem(String roundId);

	public void add(Round po);

	public void update(Round po);

	public void delete(String roundId);

	public Round getSingleEntity();
}
