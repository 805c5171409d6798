/*
 * Sends and reads UserDTO objects as XML through a REST user service. setBaseUrl must run first,
 * since it builds the WebResource that every call extends with a path.
 */
package com.obnotix.cas.rs.client;

import com.obnotix.cas.rs.dto.UserDTO;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.uri.UriComponent;

import javax.ws.rs.core.MediaType;

import org.springframework.beans.factory.annotation.Required;

public class CasUserResourceClient {

	/**
	 * Shared base resource, where each path call derives a new resource and leaves this one
	 * unchanged.
	 */
	private WebResource client;

	@Required
	public void setBaseUrl(String baseUrl) {
		Client client = Client.create(new DefaultClientConfig());
		this.client = client.resource(baseUrl);
	}

	/**
	 * On a non-2xx status Jersey throws UniformInterfaceException instead of returning a DTO.
	 */
	public UserDTO getUser(Long id) {
		return client.path("/users/" + id).accept(MediaType.APPLICATION_XML)
				.get(UserDTO.class);
	}

	/**
	 * Returns the raw response so the caller checks the status; changePwd does the same with PUT.
	 */
	public ClientResponse register(UserDTO user) throws Exception {

		ClientResponse response = client.path("/users").entity(user, MediaType.APPLICATION_XML)
				.post(ClientResponse.class);

		return response;
	}

	public ClientResponse changePwd(UserDTO user) throws Exception {
		ClientResponse response = client.path("/users").entity(user, MediaType.APPLICATION_XML)
				.put(ClientResponse.class);

		return response;
	}

	public String checkPwd(String username, String password) throws Exception {
		String response = client.path("/users").path(segment(username)).path(segment(password))
				.type(MediaType.TEXT_PLAIN).get(String.class);
		return response;
	}

	/**
	 * Encodes a value as one path segment, so "a/b" becomes "a%2Fb" and cannot add segments.
	 */
	private static String segment(String value) {
		return UriComponent.encode(value, UriComponent.Type.PATH_SEGMENT);
	}

}
