/*
 * Checks that the rooms paged list leaves out rows flagged as deleted: two rooms are persisted
 * directly through the EntityManager, and the list endpoint is then queried inside the same
 * rolled-back test transaction.
 */
package com.talvirio.cu.edu.examplan.parameter.rooms;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.po.cu.edu.examplan.Rooms;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class RoomsControllerTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private EntityManager entityManager;

	@Test
	void thePageHoldsTheRoomsNotDeleted() throws Exception {
		// Room r0 gets isDeleted 0 and r1 gets 1, so exactly one room should be listed.
		for (int i = 0; i < 2; i++) {
			Rooms rooms = new Rooms();
			rooms.setRoomsId("r" + i);
			rooms.setIsDeleted(i);
			entityManager.persist(rooms);
		}
		// Only r0 comes back and totalRows is 1, so the deleted flag filters the count as well as
		// the list.
		mvc.perform(get("/examplan/parameter/rooms/getPagedList").param("pageIndex", "0").param("pageSize", "10"))
				.andExpect(jsonPath("$.data.totalRows").value(1)).andExpect(jsonPath("$.data.list", hasSize(1)))
				.andExpect(jsonPath("$.data.list[0].roomsId").value("r0"));
	}
}
