/*
 * Starts an in-process Jersey HTTP server serving the resources in the stubs package, then drives
 * the client against the stub's in-memory users through register, fetch, password change and two
 * password checks.
 */
package com.obnotix.cas.rs.client;

import static org.junit.Assert.assertEquals;

import com.obnotix.cas.rs.dto.UserDTO;
import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.PackagesResourceConfig;
import org.junit.Test;

public class CasUserResourceClientTest {

	@Test
	public void runsEachJob() throws Exception {
		String url = "http://localhost:9998/";
		HttpServerFactory.create(url, new PackagesResourceConfig("stubs")).start();
		CasUserResourceClient client = new CasUserResourceClient();
		client.setBaseUrl(url);
		UserDTO user = new UserDTO();
		user.username = "ann";
		user.password = "old";
		client.register(user);
		// Id 1 is expected because the stub sets each new id to its list size after adding, and
		// this is the first user registered.
		user = client.getUser(1L);
		user.password = "new/pwd";
		client.changePwd(user);
		// The stub answers in plain text, so the results compare as the strings "true" and
		// "false".
		assertEquals("true", client.checkPwd("ann", "new/pwd"));
		assertEquals("false", client.checkPwd("ann", "old"));
	}

}
